package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** The navigator between the app's screens: the main screen's tab, and the screens opened over it, the last on top. */
public final class ScreenNavigator extends Navigator {
    /** The main screen's tab (Destination), which a deep link sets too. */
    public final MutableState tab;
    private final SnapshotStateList<Screen> stack = new SnapshotStateList<>();

    public ScreenNavigator(MutableState tab) {
        this.tab = tab;
    }

    /** A screen opened over the tabs: its route and what its opener handed over. */
    public static final class Screen {
        public final String route;
        public final Object[] args;

        Screen(String route, Object[] args) {
            this.route = route;
            this.args = args;
        }
    }

    public void navigate(String route, Object... args) {
        stack.add(new Screen(route, args));
    }

    /** Shows a tab, closing the screens opened over the one before. */
    public void select(Destination destination) {
        stack.clear();
        tab.setValue(destination);
    }

    /** The screen on top, or null when a tab shows. */
    public Screen current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public boolean canGoBack() {
        return !stack.isEmpty() || tab.getValue() != Destination.Weather;
    }

    /** Closes the screen on top, else returns from another tab to the weather; false when there is nowhere to go. */
    public boolean back() {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
            return true;
        }
        if (tab.getValue() != Destination.Weather) {
            tab.setValue(Destination.Weather);
            return true;
        }
        return false;
    }
}
