/*
 * Wraps a sequence so that only the first iterator call gets its iterator; getAndSet(null) makes
 * this hold across threads, and later calls reach f.p and return null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/* Hands out the wrapped sequence's iterator only on the first call. */
public final class OnceSequence implements t83 {
    public final AtomicReference sourceOnce;

    public OnceSequence(t83 source) {
        this.sourceOnce = new AtomicReference<>(source);
    }

    @Override
    public final Iterator iterator() {
        t83 sequence = (t83) this.sourceOnce.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        f.p("This sequence can be consumed only once.");
        return null;
    }
}
