/*
 * Coroutine that starts its block when execute is called. The constructor wraps the block in a
 * continuation with this object as receiver and completion. execute resumes that continuation
 * through its interceptor with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedLauncher extends CoroutineBase {
    public final TaskContinuation continuation;

    public ScopedLauncher(CoroutineCtx context, Function2 block) {
        super(context, false);
        this.continuation = CommonUtils.createCoroutine(this, this, block);
    }

    @Override
    public final void execute() {
        try {
            Dispatching.resumeCancellable(CommonUtils.intercepted(this.continuation), Unit.INSTANCE);
        } catch (Throwable throwable) {
            // A DispatchException is unwrapped so that its wrapped cause is what gets reported and
            // rethrown.
            if (throwable instanceof DispatchException) {
                throwable = ((DispatchException) throwable).wrapped;
            }
            // The coroutine is completed with the failure first, then the same throwable is
            // rethrown to the caller.
            resumeWith(new FailureResult(throwable));
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
