/*
 * Stands in for radar_layer, the native library behind de.telbevia.weatherpush.ui.RadarGl (the app's OpenGL layer in
 * MapLibre, which can't run here): it keeps what RadarGl hands it, the tile template, the frame's pixels with their
 * size and value, and the geometry with its colours, and draws nothing. The state's layout is the struct below.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

struct radar_state {
    char *template;
    unsigned char *pixels;
    jint width;
    jint height;
    jdouble value;
    jfloat *geometry;
    jint geometry_length;
    jfloat colors[32];
    jint frames;
};

/* The host that MapLibre's custom layer calls: the state itself, as nothing draws it here. */
JNIEXPORT jlong JNICALL Java_de_telbevia_weatherpush_ui_RadarGl_nativeCreateHost(JNIEnv *env, jclass cls, jlong state) {
    return state;
}

JNIEXPORT jlong JNICALL Java_de_telbevia_weatherpush_ui_RadarGl_nativeCreateState(JNIEnv *env, jclass cls, jstring template) {
    struct radar_state *state = calloc(1, sizeof(struct radar_state));
    const char *text = (*env)->GetStringUTFChars(env, template, NULL);
    state->template = strdup(text);
    (*env)->ReleaseStringUTFChars(env, template, text);
    return (jlong) (intptr_t) state;
}

JNIEXPORT void JNICALL Java_de_telbevia_weatherpush_ui_RadarGl_nativeReleaseState(JNIEnv *env, jclass cls, jlong handle) {
    struct radar_state *state = (struct radar_state *) (intptr_t) handle;
    free(state->template);
    free(state->pixels);
    free(state->geometry);
    free(state);
}

JNIEXPORT void JNICALL Java_de_telbevia_weatherpush_ui_RadarGl_nativeSetFrame(JNIEnv *env, jclass cls, jlong handle, jbyteArray pixels,
        jint width, jint height, jdouble value) {
    struct radar_state *state = (struct radar_state *) (intptr_t) handle;
    jsize length = (*env)->GetArrayLength(env, pixels);
    free(state->pixels);
    state->pixels = malloc(length > 0 ? length : 1);
    (*env)->GetByteArrayRegion(env, pixels, 0, length, (jbyte *) state->pixels);
    state->width = width;
    state->height = height;
    state->value = value;
    state->frames++;
}

JNIEXPORT void JNICALL Java_de_telbevia_weatherpush_ui_RadarGl_nativeSetGeometry(JNIEnv *env, jclass cls, jlong handle, jfloatArray geometry,
        jfloatArray colors) {
    struct radar_state *state = (struct radar_state *) (intptr_t) handle;
    jsize length = (*env)->GetArrayLength(env, geometry);
    free(state->geometry);
    state->geometry = malloc(sizeof(jfloat) * (length > 0 ? length : 1));
    (*env)->GetFloatArrayRegion(env, geometry, 0, length, state->geometry);
    state->geometry_length = length;
    jsize count = (*env)->GetArrayLength(env, colors);
    (*env)->GetFloatArrayRegion(env, colors, 0, count < 32 ? count : 32, state->colors);
}
