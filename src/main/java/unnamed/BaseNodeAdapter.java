/*
 * Final NodeBase subclass that only passes its NodeParam to super.
 */
package unnamed;

public final class BaseNodeAdapter extends NodeBase {
   public BaseNodeAdapter(NodeParam param) {
      super(param);
   }
}
