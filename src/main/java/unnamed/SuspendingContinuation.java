/*
 * Continuation frame that saves the resumed result, flags label and re-enters
 * SuspendingHelpers.collectSuspending with itself; its other fields are not touched in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendingContinuation extends z60 {
   public Object result;

   public int label;

   public ScopeHandle scope;

   public FlowKind source;

   public ProgressState state;

   public float progress;

   public StateHolder holder;

   public Function2 content;

   public SuspendingContinuation(final x60 completion) {
      super(completion);
   }

   @Override
   public final Object t(final Object $result) {
      this.result = $result;
      // sign bit marks a resumed call into the state machine
      this.label |= 1 << 31;
      return SuspendingHelpers.collectSuspending(null, 0L, null, this);
   }
}
