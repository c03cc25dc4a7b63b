/*
 * Node element that receives input events through onEvent; onReset does nothing by default.
 */
package unnamed;

public interface PointerEventListener extends NodeElement {
    default void onReset() {
    }

    void onEvent(InputEvent event);
}
