/*
 * Base listener with one shared DEFAULT instance. onEvent only checks its value for null, and
 * onSetup calls c(8, null) on its argument.
 */
package unnamed;

public abstract class EventListenerBase {
    public static final DefaultListener DEFAULT = new DefaultListener();

    public void onEvent(l61 event, ga3 value) {
        value.getClass();
    }

    public void onSetup(s61 value) {
        value.c(8, null);
    }
}
