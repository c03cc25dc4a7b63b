/*
 * Runs a suspending block in a scope driven by lifecycle callbacks. The scope's context includes
 * this object as its exception handler. start launches the block and cancels any earlier job
 * first, while stop and dispose cancel the current job and clear it. An exception is reported to
 * any ErrorContext in the failing context, then handed to the parent context's handler, or
 * rethrown when the parent has none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineScopeImpl implements RememberCallbacks, ExceptionHandlerElement {
   public TaskJob getJob;
   public final TaskContext getParentContext;
   public final Function2 getBlock;
   public final TaskScope getScope;

   public CoroutineScopeImpl(TaskContext parentContext, Function2 block) {
      this.getParentContext = parentContext;
      this.getBlock = block;
      // The scope's context is the parent plus this object, so coroutines launched in it send
      // failures to handleException below.
      this.getScope = ComposeUtils.createScope(parentContext.plus(this));
   }

   @Override
   public TaskContext minusKey(TaskContextKey key) {
      return CoreUtils.minusKey(this, key);
   }

   @Override
   public void start() {
      TaskHandle localJob = this.getJob;
      if (localJob != null) {
         // A job still referenced at start is cancelled before the field is replaced with the new
         // one.
         localJob.cancel(CancellationUtils.create("Old job was still running!", null));
      }

      Function2 block = this.getBlock;
      // The job is stored so that stop and dispose can cancel it.
      this.getJob = Launcher.launch(this.getScope, null, null, block, 3);
   }

   @Override
   public void stop() {
      TaskHandle job = this.getJob;
      if (job != null) {
         job.cancelWithCause(new CompositionCancellation((byte) 1));
      }

      // Clearing the field means a later start finds no old job to cancel.
      this.getJob = null;
   }

   @Override
   public void dispose() {
      TaskHandle job = this.getJob;
      if (job != null) {
         job.cancelWithCause(new CompositionCancellation((byte) 1));
      }

      this.getJob = null;
   }

   @Override
   public TaskContextKey getKey() {
      return ContextKeys.EXCEPTION_HANDLER;
   }

   @Override
   public TaskContext plus(TaskContext context) {
      return CoreUtils.plusContext(this, context);
   }

   @Override
   public TaskContextElement get(TaskContextKey key) {
      return CoreUtils.getElement(this, key);
   }

   @Override
   public void handleException(TaskContext context, Throwable exception) throws Throwable {
      ErrorContext errorContext = (ErrorContext)context.get(ErrorContext.KEY);
      if (errorContext != null) {
         // Reporting happens before delegation, so the ErrorContext sees the exception even when
         // it is then rethrown.
         ErrorReporting.report(exception, new ContextualTask(errorContext, this, (byte) 18));
      }

      ExceptionHandlerElement parentHandler = (ExceptionHandlerElement)this.getParentContext.get(ContextKeys.EXCEPTION_HANDLER);
      if (parentHandler == null) {
         // With no handler in the parent context, the exception propagates to the caller.
         throw exception;
      }

      parentHandler.handleException(context, exception);
   }

   @Override
   public Object fold(Function2 operation, Object initial) {
      // fold applies the operation once, with this object as the only element.
      return operation.invoke(initial, this);
   }
}
