/*
 * A traversal callback that looks for a node which is registered as a drag-and-drop target with
 * the owner's manager and also contains the event position. On the first such node it stores the
 * node in result and stops the traversal; otherwise traversal continues.
 */
package unnamed;

public final class DropTargetVisitor implements ValueCallback {
   public final ObjectHolder result;
   public final DropTargetNode view;
   public final DropEvent position;

   public DropTargetVisitor(ObjectHolder result, DropTargetNode view, DropEvent position) {
      this.result = result;
      this.view = view;
      this.position = position;
   }

   @Override
   public final Object invoke(Object it) {
      TraversableNode node = (TraversableNode)it;
      DropTargetNode target = (DropTargetNode)node;
      // Both checks must pass: membership in the manager's targets set, and bounds that contain
      // the drop position.
      if (((DragDropRegistry)((OwnerView)ComposeUtils.requireOwner(this.view)).getDragAndDropManager()).targets.contains(target) && CoreUtils.isWithinBounds(target, PositionUtils.positionOf(this.position))) {
         this.result.value = node;
         return TraversalAction.CancelTraversal;
      } else {
         return TraversalAction.ContinueTraversal;
      }
   }
}
