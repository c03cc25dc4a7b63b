package unnamed;

import androidx.compose.ui.graphics.colorspace.Adaptation;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * compose-ui-graphics' Connector under ColorSpaceTransform's name, and Color.java's e50: converts a colour through
 * XYZ, from the source space (adapted to D50 when it is RGB) to the destination space.
 */
public class ColorTransform extends e50 {
    public final kz source;
    public final kz destination;
    private final kz transformSource;
    private final kz transformDestination;
    private final float[] transform;

    public ColorTransform(kz source, kz destination, kz transformDestination, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.transformSource = toD50(source);
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    /** createConnector: a space to itself keeps the colour, two RGB spaces get the single-matrix transform, any other pair goes through XYZ. */
    public static ColorTransform connect(kz source, kz destination) {
        if (source == destination) {
            return new ColorTransform(source, source, source, null) {
                @Override
                public long transformColor(long color) {
                    return color;
                }
            };
        }
        if (source instanceof px2 && destination instanceof px2) {
            return new ColorSpaceTransform((px2) source, (px2) destination);
        }
        return new ColorTransform(source, destination, toD50(destination), null);
    }

    private static kz toD50(kz space) {
        if (!(space.real instanceof Rgb)) {
            return space;
        }
        return new kz(ColorSpaceKt.adapt(space.real, Illuminant.INSTANCE.getD50(), Adaptation.Companion.getBradford()));
    }

    public long transformColor(long color) {
        float r = Color.getRed(color);
        float g = Color.getGreen(color);
        float b = Color.getBlue(color);
        long xy = transformSource.toXyz(r, g, b);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) xy);
        float z = transformSource.toZ(r, g, b);
        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }
        return transformDestination.convertTo(x, y, z, Color.getAlpha(color), destination);
    }

    @Override
    public long a(long color) {
        return transformColor(color);
    }
}
