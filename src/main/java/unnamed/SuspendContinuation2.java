/*
 * Resumes a suspended step: stores the resumed value, marks label as resumed and calls
 * SuspendHelpers.step again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public Collector collector;
    public Object result;
    public int label;

    public SuspendContinuation2(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.step(null, null, this);
    }
}
