package unnamed;

import kotlin.ResultKt;

/** Stands in for kotlin.Result's helpers as compiled code calls them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the failure's exception when a coroutine was resumed with one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
