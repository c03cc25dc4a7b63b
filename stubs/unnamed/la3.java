package unnamed;

/** Stands in for the app's information dialogs merged under a short name. */
public final class la3 {
    private la3() {
    }

    public static void a(java.util.List items, Object selected, bz0 primaryAction, bz0 secondaryAction, zz0 composer, int changed) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }

    public static void c(String topic, qy0 onDismiss, zz0 composer, int changed) {
        // Not in the build yet: it shows nothing until its piece of the screen comes in.
    }
}
