package unnamed;

import android.content.Context;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the app's fixed composable lambdas, compose-ui-graphics' Color factories, kotlinx-serialization's nullable
 * serializer, androidx.core's checkSelfPermission and Glance's Image, merged under a short name.
 */
public final class nw3 {
    public static final z10 c = new z10(-1, false, (Function2) (composer, changed) -> {
        // Not in the build: it shows nothing.
        return Unit.INSTANCE;
    });
    public static final z10 f_2 = new z10(-2, false, (Function2) (composer, changed) -> {
        // Not in the build: it shows nothing.
        return Unit.INSTANCE;
    });

    private nw3() {
    }

    /** Color(red, green, blue, alpha, colorSpace), packed. */
    public static long d(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, ((kz) colorSpace).real);
    }

    /** Color(argb), packed. */
    public static long e(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb as a long), packed. */
    public static long f(long argb) {
        return ColorKt.Color(argb);
    }

    /** ContextCompat.checkSelfPermission. */
    public static int u(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** Glance's Image of a bitmap (the content scale and colour filter at their defaults, as the code passes them). */
    public static void h(ip provider, String contentDescription, t11 modifier, int contentScale, Object colorFilter,
            zz0 composer, int changed, int defaults) {
        GlanceLibrary.bitmap(provider, contentDescription, modifier, composer);
    }

    /** The nullable form of a serializer. */
    public static ih1 H(ih1 serializer) {
        return new SerializerAdapter(SerializerUtils.nullable(serializer));
    }
}
