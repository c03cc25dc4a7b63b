package unnamed;

/** compose-ui-graphics' Color(r, g, b, alpha, space) under ColorSpaceTransform's name: nw3.d. */
public final class ColorConverter {
    private ColorConverter() {
    }

    public static long create(float red, float green, float blue, float alpha, kz colorSpace) {
        return nw3.d(red, green, blue, alpha, colorSpace);
    }
}
