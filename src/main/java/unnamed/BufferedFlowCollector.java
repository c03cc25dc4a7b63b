/*
 * Extends BufferedBase with hooks that run a transform and hand items to the consumer and open
 * flag inherited from the base. produce wraps the caller's coroutine with the consumer and runs
 * transform inline. scheduleAt and emitItem each launch undispatched work on the base's coroutine
 * scope, and only while open is set and their gate is not at its sentinel.
 */
package unnamed;

import kotlin.Unit;


public final class BufferedFlowCollector extends BufferedBase {
   public TransformFunction transform;

   public boolean ready;

   public Gate upstream;

   public Gate downstream;

   public boolean started;

   @Override
   public final Object produce(SyncCoroutine initial, s6 context) {
      // Without a consumer, nothing runs and Unit.INSTANCE is returned. A suspended transform passes
      // COROUTINE_SUSPENDED back to the caller.
      ConsumerFn consumer = this.consumer;
      if (consumer != null) {
         Object outcome = this.transform.invoke(new SyncCoroutine(initial, this, consumer, null, (byte) 8), context);
         if (outcome == h80.COROUTINE_SUSPENDED) {
            return outcome;
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final void scheduleAt(final long refresh) {
      // Skipped while upstream still equals Sentinels.UNSET; the ReadyTask receives this collector
      // and the refresh value.
      if (this.open && !ComposeRuleUtils.objectEquals(this.upstream, Sentinels.UNSET)) {
         g80 scope = this.getCoroutineScope();
         ReadyTask task = new ReadyTask(this, refresh, null);
         Launcher.launch(scope, null, j80.UNDISPATCHED, task, 1);
      }
   }

   @Override
   public final void emitItem(final EmittedItem value) {
      // Skipped once downstream equals Sentinels.CLOSED or no consumer is set; the item rides in a
      // SyncCoroutine tagged 9, where produce uses 8.
      if (this.open && !ComposeRuleUtils.objectEquals(this.downstream, Sentinels.CLOSED)) {
         ConsumerFn consumer = this.consumer;
         if (consumer != null) {
            g80 scope = this.getCoroutineScope();
            SyncCoroutine coro = new SyncCoroutine(this, value, consumer, null, (byte) 9);
            Launcher.launch(scope, null, j80.UNDISPATCHED, coro, 1);
         }
      }
   }

   @Override
   public final boolean isReady() {
      return this.ready;
   }

   public BufferedFlowCollector(FlowSource source, boolean conflate, Dispatcher scope, ConsumerFn consumer) {
      super(source, conflate, scope, consumer);
   }
}
