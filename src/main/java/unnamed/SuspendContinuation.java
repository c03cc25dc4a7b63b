/*
 * Resumable frame that records a result and re-enters MutexOps.run, keeping a label and a mutex
 * between steps.
 */
package unnamed;

public final class SuspendContinuation extends SuspendBase {
    public java.lang.Object result;
    public int label;
    public MutatorLock mutatorMutex;

    public SuspendContinuation(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering with this frame.
        this.label |= Integer.MIN_VALUE;
        return MutexOps.run(null, null, this);
    }
}
