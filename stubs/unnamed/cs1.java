package unnamed;

import androidx.activity.compose.LocalActivityKt;

/** Stands in for activity-compose's LocalActivity under a short name. */
public final class cs1 {
    public static final el0 a = new el0(LocalActivityKt.getLocalActivity());

    private cs1() {
    }
}
