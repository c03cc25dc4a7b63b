/*
 * Value wrapper for a string that may be null. Two instances are equal when their texts match, and
 * Objects.hashCode gives 0 for a null text.
 */
package unnamed;

public final class NamedValue {

    public final String text;

    public NamedValue(String str) {
        text = str;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof NamedValue && jd1.s(((NamedValue) object).text, text);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(text);
    }
}
