/*
 * One-slot guard: a claims the slot by atomically swapping state from null to ci3.a, and b frees
 * it by clearing state.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AcquireGuard extends h1 {
    public final AtomicReference state;

    public AcquireGuard() {
        state = new AtomicReference(null);
    }

    // Claims the slot only while it is free
    @Override
    public final boolean a(g1 guardInput) {
        AtomicReference state = this.state;
        // The compare-and-set fails while state holds ci3.a, so every later claim returns false
        // until b runs.
        return state.compareAndSet(null, ci3.a);
    }

    @Override
    public final x60[] b(g1 guardInput) {
        state.set(null);
        return db1.c;
    }
}
