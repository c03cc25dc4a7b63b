/*
 * A result node that always reports itself enabled and not deferred, acts as its own key, and
 * prints exactly as its base class does.
 */
package unnamed;

public final class FixedResult extends BaseResult implements ResultNode {
    @Override
    public final boolean getEnabled() {
        return true;
    }

    @Override
    public final FixedResult getKey() {
        return this;
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
