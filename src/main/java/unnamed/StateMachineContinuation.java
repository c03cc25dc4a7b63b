/*
 * Continuation frame for StateMachine.resume: it stores the result, flags label and re-enters
 * resume with itself, whose fields carry the machine's saved progress.
 */
package unnamed;

public final class StateMachineContinuation extends z60 {
   public final StateMachine owner;

   public Object input;

   public int label;

   public StateMachine machine;

   public Frame frame;

   public StateMachineContinuation(final StateMachine owner, final z60 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object t(final Object $result) {
      this.input = $result;
      // sign bit marks a resumed call into the state machine
      this.label |= 1 << 31;
      return this.owner.resume(null, null, this);
   }
}
