/*
 * Abstract timestamped node in a singly linked chain; createNext builds a TimedChainNodeImpl and
 * subclasses define link.
 */
package unnamed;

public abstract class TimedChainNode {
   public TimedChainNode next;

   public long timestamp;

   public TimedChainNode(long timestamp){
      this.timestamp = timestamp;
   }

   public TimedChainNode createNext(long timestamp) {
      return new TimedChainNodeImpl(timestamp);
   }

   public abstract void link(TimedChainNode upNode);

}
