package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Stands in for kotlin's listOf(vararg), kotlinx-coroutines' runBlocking and an offset modifier under a short name. */
public final class nt2 {
    private nt2() {
    }

    /** A modifier offset by a lambda (LayoutKit.offsetBy) under a short name. */
    public static p02 E(p02 modifier, Function1 offset) {
        return (p02) LayoutKit.offsetBy(modifier, offset);
    }

    public static List C(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** runBlocking(context, block), the block a suspend lambda in compiled form (scope, continuation). */
    public static Object I(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, (scope, continuation) -> block.invoke(scope, continuation));
    }
}
