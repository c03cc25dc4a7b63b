package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stands in for play-services' Tasks.forResult and Glance's Text under a short name. */
public final class bb1 {
    private bb1() {
    }

    public static Task v(Object result) {
        return Tasks.forResult(result);
    }

    /** Glance's Text. */
    public static void k(String text, t11 modifier, or3 style, int maxLines, zz0 composer, int changed, int defaults) {
        GlanceLibrary.text(text, modifier, style == null ? null : style.real(), maxLines, composer, defaults);
    }
}
