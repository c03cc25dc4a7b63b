/*
 * Keeps a reference count in the upper 16 bits of one volatile int. The int is reached both
 * through an AtomicIntegerFieldUpdater and through Unsafe at the field offset found once in the
 * static block. Retain and release add or subtract 65536, which is one unit in the upper half.
 * acquireRef adds 1 to the lower half and calls e() when the whole int reaches getRefLimit(). A
 * node counts as dead once the int equals that limit and it has a parent; from then on tryRetain
 * refuses, so a dead node cannot be revived.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class RefCountedNode extends ReferenceNode implements Releasable {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;
    private volatile int cleanedAndPointers$volatile;
    public final long ownerKey;

    static {
        // The field name string must match the declared field exactly, or the updater and the
        // offset lookup both fail when the class loads.
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedNode.class, "cleanedAndPointers$volatile");
        try {
            Field cleanedAndPointersField = RefCountedNode.class.getDeclaredField("cleanedAndPointers$volatile");
            cleanedAndPointersOffset = UnsafeAccess.a.objectFieldOffset(cleanedAndPointersField);
        } catch (Throwable ex) {
            // rethrow always throws, so this throw is never reached. It lets the compiler treat
            // the final offset as assigned on every path.
            throw rethrow(ex);
        }
    }

    public RefCountedNode(long owner, RefCountedNode parent, int refCount) {
        super(parent);
        this.ownerKey = owner;
        // The starting count goes into the upper half and the lower half starts at 0. For example,
        // refCount 2 gives 2 << 16 = 131072.
        this.cleanedAndPointers$volatile = refCount << 16;
    }

    public abstract void dispatch(int messageType, x70 view);

    public abstract int getRefLimit();

    @Override
    public final boolean isDead() {
        // The whole int, both halves together, is compared with the limit. A node without a parent
        // is never reported dead.
        return UnsafeAccess.a.getIntVolatile(this, cleanedAndPointersOffset) == this.getRefLimit() && this.getParent() != null;
    }

    public final boolean tryRelease() {
        // This removes one unit from the upper half. For example, 65536 + limit becomes limit, and
        // the call returns true if the node has a parent.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == this.getRefLimit() && this.getParent() != null;
    }

    public final void acquireRef() {
        // Only the lower half grows here, so e() fires on the increment that makes the full value
        // equal to getRefLimit().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == this.getRefLimit()) {
            e();
        }
    }

    public final boolean tryRetain() {
        Unsafe unsafe;
        long offset;
        int value;
        do {
            unsafe = UnsafeAccess.a;
            offset = cleanedAndPointersOffset;
            value = unsafe.getIntVolatile(this, offset);
            // Once the node is dead, no retain is allowed. Otherwise the CAS tries to add one unit
            // and rereads the value whenever another thread changed it between the read and the
            // swap.
            if (value == this.getRefLimit() && this.getParent() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, value, value + 65536));
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
