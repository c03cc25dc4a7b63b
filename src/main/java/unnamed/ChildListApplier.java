/*
 * Applies tree edits to the child list of the current node, which must be a BoundedBuffer whose
 * entries list holds the children. Each insert passes a shrinking depth budget from parent to
 * child and fails once the budget reaches zero. Moves and removals edit the same list in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChildListApplier extends BaseApplier {
   // Children are attached bottom-up in insertChild.
   @Override
   public void onBeginChanges(int index, Object instance) {
   }

   @Override
   public void insertChild(int index, Object instance) {
      ViewNode child = (ViewNode)instance;
      // Here capacity is the remaining nesting depth. A parent with 3 gives an inserted
      // BoundedBuffer child 2, and a parent with 0 refuses any child.
      int depth = ((BoundedBuffer)this.current).capacity;
      if (depth > 0) {
         if (child instanceof BoundedBuffer) {
            BoundedBuffer buffer = (BoundedBuffer)child;
            buffer.capacity = depth - 1;
         }

         this.getChildren().add(index, child);
      } else {
         int maxDepth = ((BoundedBuffer)this.root).capacity;
         // The message reports the root's capacity, which is the total depth allowed.
         String message = "Too many embedded views for the current surface. The maximum depth is: " + maxDepth;
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public void moveChild(int from, int to, int count) {
      ArrayList children = this.getChildren();
      // When moving forward, the target index is reduced by count because the moved items are
      // removed first. For example, moving 2 items from 1 to 5 inserts them at 3.
      int delta = from > to ? to : to - count;
      if (count == 1) {
         if (from == to + 1 || from == to - 1) {
            // A single move to an adjacent slot is a swap. set returns the old value at to, which
            // is then written back at from.
            children.set(from, children.set(to, children.get(from)));
            return;
         }

         children.add(delta, children.remove(from));
      } else {
         List moved = children.subList(from, count + from);
         // The sublist is a view, so it is copied before clear() removes that range from children.
         ArrayList movedCopy = Iterables.toMutableList(moved);
         moved.clear();
         children.addAll(delta, movedCopy);
      }

   }

   @Override
   public void removeChild(int index, int count) {
      ArrayList children = this.getChildren();
      if (count == 1) {
         children.remove(index);
      } else {
         // Clearing the sublist view removes the items from index through index+count-1 of the
         // backing list.
         List range = children.subList(index, index + count);
         range.clear();
      }

   }

   public final ArrayList getChildren() {
      ViewNode node = (ViewNode)this.current;
      ArrayList children;
      if (node instanceof BoundedBuffer) {
         children = ((BoundedBuffer)node).entries;
      } else {
         Errors.fail("Current node cannot accept children");
         children = null;
      }

      return children;
   }

   public ChildListApplier(Object root) {
      super(root);
   }
}
