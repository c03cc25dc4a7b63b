/*
 * Stores the suspended locals of ResumeOuter.execute. When resumed, it records the result, sets
 * the label's sign bit and calls execute again with itself as the continuation.
 */
package unnamed;

import java.io.Serializable;

public final class ResumeOuterContinuation extends z60 {
    public Object result;
    public int label;
    public ResumeState savedState;
    public Serializable savedValue;
    public int savedIndex;
    public final ResumeOuter owner;

    public ResumeOuterContinuation(ResumeOuter owner, x60 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
