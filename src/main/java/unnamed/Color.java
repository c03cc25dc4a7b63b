/*
 * Packs a color into one long and decodes it. The low 6 bits hold a color-space id that indexes
 * mz.y. Id 0 means four 8-bit channels. Any other id means three half-precision channels and a
 * 10-bit alpha. convert maps a packed color into another space, caching connectors by a key built
 * from both ids. The Color instance only boxes the long, so equality and hashing follow the packed
 * bits, and the named constants are built through nw3 when the class loads.
 */
package unnamed;

public final class Color {

    /**
     * The packed color. With a space id of 0, alpha, red, green and blue are bytes at bits 56, 48,
     * 40 and 32. Otherwise red, green and blue are 16-bit half floats at bits 48, 32 and 16, and
     * alpha is a 10-bit field at bit 6.
     */
    public final long value;
    public static final long Blue;
    public static final long Black;
    public static final int ZeroValue;
    public static final long Red;
    public static final long White;
    public static final long Transparent;
    public static final long Unspecified;

    static {
        ZeroValue = 0;
        Black = nw3.f(4278190080L);
        // The remaining predefined colors are built but not kept.
        nw3.f(4282664004L);
        nw3.f(4287137928L);
        nw3.f(4291611852L);
        White = nw3.f(4294967295L);
        Red = nw3.f(4294901760L);
        nw3.f(4278255360L);
        Blue = nw3.f(4278190335L);
        nw3.f(4294967040L);
        nw3.f(4278255615L);
        nw3.f(4294902015L);
        Transparent = nw3.e(0);
        float[] colorSpaceTable = mz.a;
        Unspecified = nw3.d(0.0F, 0.0F, 0.0F, 0.0F, mz.u);
    }

    public Color(long j) {
        value = j;
    }

    /**
     * If either id is negative, their bitwise OR is negative too, and the connector is built fresh
     * on every call, skipping the cache. Otherwise the key packs both ids, and the shift binds
     * before the OR: source 2 and destination 5 give 2 | 320 = 322.
     */
    public static final long convert(long color, kz destination) {
        kz source = getColorSpace(color);
        int sourceId = source.c;
        int destinationId = destination.c;
        e50 connector;
        if ((sourceId | destinationId) < 0) {
            connector = ta4.s(source, destination);
        } else {
            // Connectors between known color spaces are cached by their packed ids.
            t22 cache = f50.a;
            int key = sourceId | destinationId << 6;
            // A null from cache.b is a miss. The new connector is then stored under the same key,
            // so later conversions between the same pair reuse it.
            Object cached = cache.b(key);
            if (cached == null) {
                cached = ta4.s(source, destination);
                cache.h(key, cached);
            }
            connector = (e50) cached;
        }
        return connector.a(color);
    }

    /**
     * Decodes red, green and blue with the getters and keeps the color space. Only alpha is
     * replaced, and the result is repacked through nw3.d.
     */
    public static long copy(long color, float alpha) {
        return nw3.d(getRed(color), getGreen(color), getBlue(color), alpha, getColorSpace(color));
    }

    public static final float getAlpha(long color) {
        float alpha;
        float max;
        // A zero space id selects the 8-bit layout, so alpha is the top byte over 255. Otherwise
        // alpha is the 10-bit field at bit 6 over 1023, so a field of 1023 gives 1.0.
        if ((0x3fL & color) == 0L) {
            alpha = (float) od1.C(color >>> 56 & 0xffL);
            max = 255.0F;
        } else {
            alpha = (float) od1.C(color >>> 6 & 0x3ffL);
            max = 1023.0F;
        }
        return alpha / max;
    }

    public static final float getBlue(long color) {
        if ((0x3fL & color) == 0L) {
            return (float) od1.C(color >>> 32 & 0xffL) / 255.0F;
        }
        // Half-precision float channel.
        short half = (short) (int) (color >>> 16 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        // Exponent 0 with a nonzero mantissa is a subnormal half. It is computed with et0.a and
        // negated when the sign is set. A zero mantissa falls through with bits 0 and yields a
        // signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - et0.a;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            // A normal half widens its mantissa by 13 bits and rebiases its exponent from 15 to
            // 127 by adding 112. For example, half 1.0 has exponent 15 and mantissa 0, which
            // becomes float exponent 127 and float 1.0. Exponent 31 becomes 255, so infinity is
            // kept, and a nonzero mantissa also gets bit 22 set so the value stays a NaN.
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        // sign is either 0 or 0x8000, so shifting it left by 16 puts it on bit 31, the float sign
        // bit.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    public static final kz getColorSpace(long color) {
        float[] colorSpaceTable = mz.a;
        // The 6-bit id indexes mz.y directly, so any id from 0 to 63 is accepted only if the array
        // has an entry for it.
        return mz.y[(int) (color & 0x3fL)];
    }

    /**
     * Decodes the same way as getBlue, reading the byte at bit 40 or the half float at bit 32.
     */
    public static final float getGreen(long color) {
        if ((0x3fL & color) == 0L) {
            return (float) od1.C(color >>> 40 & 0xffL) / 255.0F;
        }
        // Half-precision float channel.
        short half = (short) (int) (color >>> 32 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - et0.a;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Decodes the same way as getBlue, reading the byte or the half float at bit 48.
     */
    public static final float getRed(long color) {
        if ((0x3fL & color) == 0L) {
            return (float) od1.C(color >>> 48 & 0xffL) / 255.0F;
        }
        // Half-precision float channel.
        short half = (short) (int) (color >>> 48 & 0xffffL);
        int sign = 0x8000 & half;
        int exponent = (0xffff & half) >>> 10 & 0x1f;
        int mantissa = half & 0x3ff;
        int bits;
        if (exponent == 0) {
            if (mantissa != 0) {
                float subnormal = Float.intBitsToFloat(mantissa + 1056964608) - et0.a;
                if (sign == 0) {
                    return subnormal;
                }
                return -subnormal;
            }
            exponent = 0;
            bits = 0;
        } else {
            bits = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (bits != 0) {
                    bits |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
    }

    /**
     * Compares only the packed longs, so equal channel values in different color spaces are not
     * equal.
     */
    public final boolean equals(Object obj) {
        boolean ret = false;
        if (!(obj instanceof Color)) {
            return ret;
        }
        if (value == ((Color) obj).value) {
            ret = true;
        }
        return ret;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }

    /**
     * Decodes each channel through the getters and prints Color(red, green, blue, alpha, name),
     * taking the space name from the color space's field a. Both toString and toColorString
     * delegate here.
     */
    public static String toString_impl(long color) {
        float red = getRed(color);
        float green = getGreen(color);
        float blue = getBlue(color);
        float alpha = getAlpha(color);
        String colorSpaceName = getColorSpace(color).a;
        StringBuilder sb = new StringBuilder();
        sb.append("Color(");
        sb.append(red);
        sb.append(", ");
        sb.append(green);
        sb.append(", ");
        sb.append(blue);
        sb.append(", ");
        sb.append(alpha);
        sb.append(", ");
        sb.append(colorSpaceName);
        sb.append(")");
        return sb.toString();
    }

    public final String toString() {
        return toString_impl(value);
    }

    /** ThemeRoles prints its roles under this name. */
    public static String toColorString(long color) {
        return toString_impl(color);
    }

}
