/*
 * Entry that reports whether its key is enabled by resolving it in two lookups through the owner.
 * The key leads to a qj1 node through owner.o, and the node leads to a wj1 state through owner.k.
 */
package unnamed;

public final class ResolverEntry {

    public final byte type;
    public final ek1 owner;
    public final Object key;

    public ResolverEntry(ek1 owner, Object key, byte type) {
        this.type = type;
        this.owner = owner;
        this.key = key;
    }

    private final void reset() {
    }

    public final boolean isEnabled() {
        boolean enabled = true;
        // Type 0 is always enabled. Any other type is enabled unless the resolved state has a
        // non-null f whose c() returns false, so a missing node, state or flag all count as
        // enabled.
        switch (type) {
            case 0:
                break;
            default: {
                wj1 state = resolve();
                if (state != null) {
                    mg2 flag = state.f;
                    if (flag != null) {
                        enabled = flag.c();
                    }
                }
                break;
            }
        }
        return enabled;
    }

    public wj1 resolve() {
        ek1 owner = this.owner;
        // A key with no node gives null without consulting owner.k.
        qj1 node = (qj1) owner.o.g(key);
        if (node != null) {
            return (wj1) owner.k.g(node);
        }
        return null;
    }
}
