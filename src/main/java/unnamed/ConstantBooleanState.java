/*
 * Adapts a fixed boolean to yh3; getValue always returns that same value boxed as a Boolean.
 */
package unnamed;

public final class ConstantBooleanState implements yh3 {
    public final boolean value;

    public ConstantBooleanState(boolean value) {
        this.value = value;
    }

    @Override // unnamed.yh3
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
