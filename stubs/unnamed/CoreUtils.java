// Stands in for CoreUtils.kt (first commit, not in the build yet) with the two functions that ForecastCache calls
// on it; when CoreUtils.kt comes into the build, these go into its companion (@JvmStatic) and this file goes.
package unnamed;

import kotlin.text.CharsKt;

/** CoreUtils' unwrap and kotlin's checkRadix. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The node that a tree node stands for: itself. */
    public static Object unwrap(TreeNode node) {
        return node;
    }

    /** Throws unless the radix is one that Integer.toString takes. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
