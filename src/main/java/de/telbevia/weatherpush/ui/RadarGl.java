/*
 * Wraps a native radar renderer through a handle to native state created from a tile template
 * string. createLayer hands a native host built on that state to a MapLibre custom layer named
 * "radar"; setFrame and setGeometry push pixel frames and geometry with a colour table into the
 * state; close releases it. A zero handle means no state, and every method except createLayer then
 * does nothing.
 */
package de.telbevia.weatherpush.ui;

import java.util.List;

import org.maplibre.android.style.layers.CustomLayer;

import unnamed.ListOps;
import unnamed.StringOps;
import unnamed.StringParsing;
import unnamed.TileColor;

public final class RadarGl implements AutoCloseable {
    /**
     * Native handle; 0 after close, which turns the guarded calls into no-ops.
     */
    public long statePtr;

    static {
        // Loaded once, when the class initialises, before any native method can run.
        System.loadLibrary("radar_layer");
    }

    public RadarGl(String tileTemplate) {
        statePtr = nativeCreateState(tileTemplate);
    }

    private static final native long nativeCreateHost(long state);

    private static final native long nativeCreateState(String template);

    private static final native void nativeReleaseState(long state);

    private static final native void nativeSetFrame(long state, byte[] pixels, int width, int height, double value);

    private static final native void nativeSetGeometry(long state, float[] geometry, float[] colors);

    public final CustomLayer createLayer() {
        long host = nativeCreateHost(statePtr);
        CustomLayer customLayer = new CustomLayer();
        customLayer.initialize("radar", host);
        return customLayer;
    }

    @Override
    public final void close() {
        long statePtr = this.statePtr;
        if (statePtr != 0L) {
            nativeReleaseState(statePtr);
        }
        // Zeroing the handle makes a second close skip the release instead of releasing the state
        // twice.
        this.statePtr = 0L;
    }

    public final void setFrame(byte[] pixels, int width, int height, double value) {
        long statePtr = this.statePtr;
        if (statePtr != 0L) {
            nativeSetFrame(statePtr, pixels, width, height, value);
        }
    }

    public final void setGeometry(List<TileColor> colors, float[] geometry) {
        long statePtr = this.statePtr;
        if (statePtr != 0L) {
            // Eight RGBA colours, the last entry repeated when fewer are given
            float[] rgba = new float[32];
            if (!colors.isEmpty()) {
                for (int i = 0; i < 8; i++) {
                    // The '#' is stripped before parsing base 16; unparsable text gives 0, which
                    // yields transparent black for eight characters and opaque black otherwise.
                    String hex = StringOps.removePrefix(colors.get(Math.min(i, colors.size() - 1)).color, "#");
                    Long parsed = StringParsing.toLongOrNull(16, hex);
                    long value;
                    if (parsed != null) {
                        value = parsed;
                    } else {
                        value = 0L;
                    }
                    int component = 0;
                    // Eight hex digits are read as RRGGBBAA, any other length as RRGGBB with alpha
                    // 255. Each channel is masked to one byte and scaled to 0..1, so #FF8000
                    // becomes 1.0, 0.502, 0.0, 1.0 and #FF800080 ends in alpha 0.502.
                    for (Object channel : hex.length() == 8
                            ? ListOps.listOf(new Long[]{Long.valueOf(value >> 24), Long.valueOf(value >> 16),
                            Long.valueOf(value >> 8), Long.valueOf(value)})
                            : ListOps.listOf(new Long[]{Long.valueOf(value >> 16), Long.valueOf(value >> 8),
                            Long.valueOf(value), Long.valueOf(255L)})) {
                        int next = component + 1;
                        if (component < 0) {
                            ListOps.throwIndexOverflow();
                            throw null;
                        }
                        rgba[i * 4 + component] = (((Number) channel).longValue() & 0xffL) / 255.0F;
                        component = next;
                    }
                }
            }
            // With an empty colour list all 32 floats stay zero, and the geometry is still sent.
            nativeSetGeometry(statePtr, geometry, rgba);
        }
    }
}
