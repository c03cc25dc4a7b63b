package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

/** Stands in for activity-compose's ManagedActivityResultLauncher under a short name: holds the real one. */
public final class hv1 {
    public final ManagedActivityResultLauncher a;

    public hv1(ManagedActivityResultLauncher launcher) {
        this.a = launcher;
    }

    /** launch(input). */
    public void S(Object input) {
        a.launch(input);
    }
}
