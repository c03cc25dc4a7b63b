/*
 * Captures the value given to t, flags label, then hands itself back to owner.b for re-entry.
 */
package unnamed;

public final class ChainedContinuation extends z60 {
    public Object result;
    public int label;
    public final l82 owner;

    public ChainedContinuation(l82 owner, z60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.z60
    public final Object t(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
