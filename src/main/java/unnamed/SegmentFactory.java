/*
 * Singleton Function2 that turns a numeric id and the previous p83 into a new p83, with 0 as the
 * third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends qz0 implements Function2 {
    public static final SegmentFactory FACTORY = new SegmentFactory(2, o83.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object id, Object previous) {
        // A null or non-Number id fails on this cast or unboxing; a null previous passes its cast
        // unchanged.
        long longValue = ((Number) id).longValue();
        p83 previousSegment = (p83) previous;
        int i = o83.a;
        return new p83(longValue, previousSegment, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
