/*
 * Continuation frame for owner.m. When t is resumed, it stores the result and calls owner.m again
 * with this frame.
 */
package unnamed;

public final class SuspendWrapper extends z60 {
    public Object result;
    public int label;
    public final el3 owner;

    public SuspendWrapper(el3 owner, z60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object object) {
        result = object;
        // Marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return owner.m(0L, null, this);
    }
}
