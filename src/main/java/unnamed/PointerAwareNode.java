/*
 * Keeps a pending-dismiss flag driven by pointer events and moves an owner value between nodes.
 * Event type 4 sets the flag and may reattach, while type 5 or a call to J0 or m0 clears it.
 * Reattaching takes the owner of the PointerAwareNode found through re1.K, or this node's own
 * owner, and writes it into the nk2 service found through ta4.t.
 */
package unnamed;

import java.util.List;

public abstract class PointerAwareNode extends o02 implements mv3, rk2, v30 {
    public mi0 config;
    public zc owner;
    public boolean pendingDismiss;

    public PointerAwareNode(zc owner, mi0 config) {
        this.config = config;
        this.owner = owner;
    }

    public final void clearPendingDismiss() {
        if (this.pendingDismiss) {
            this.pendingDismiss = false;
            // The flag is cleared first, but nothing more happens unless s is true.
            if (s) {
                av2 reference = new av2();
                re1.K(this, new n9(reference, (byte) 2));
                // If re1.K leaves a PointerAwareNode in reference.f, that node reattaches;
                // otherwise setOwner(null) clears the service's owner.
                PointerAwareNode node = (PointerAwareNode) reference.f;
                if (node != null) {
                    node.reattachToParent();
                } else {
                    setOwner(null);
                }
            }
        }
    }

    public final void handleExitGesture() {
        final wu2 signal = new wu2();
        // The signal starts true, so reattachToParent runs unless the pi0 visitor sets it to
        // false.
        signal.f = true;
        re1.M(this, new pi0(signal, (byte) 1));
        if (signal.f) {
            reattachToParent();
        }
    }

    public final void reattachToParent() {
        av2 reference = new av2();
        re1.K(this, new qv0(reference, (byte) 3));
        PointerAwareNode ancestor = (PointerAwareNode) reference.f;
        // Prefer the ancestor's owner and fall back to this node's own.
        zc newOwner = (ancestor == null || ancestor.owner == null) ? this.owner : ancestor.owner;
        setOwner(newOwner);
    }

    public boolean isRelevantPointer(int pointerType) {
        // Pointer types 3 and 4 are ignored; subclasses can override this check.
        return pointerType != 3 && pointerType != 4;
    }

    @Override
    public final void K(hk2 pointerEvent, ik2 pass, long bounds) {
        if (pass != ik2.Main) {
            return;
        }
        List changes = pointerEvent.a;
        int size = changes.size();
        // Only the first relevant change is examined: event type 4 or 5 is handled, and any other
        // type returns without checking the remaining changes.
        for (int i = 0; i < size; i++) {
            if (isRelevantPointer(((ok2) changes.get(i)).i)) {
                int n = pointerEvent.f;
                if (n == 4) {
                    this.pendingDismiss = true;
                    handleExitGesture();
                    return;
                } else {
                    if (n != 5) {
                        return;
                    }
                    clearPendingDismiss();
                    return;
                }
            }
        }
    }

    @Override
    public final long s() {
        // Without a config du3.a is returned; otherwise 10 and 40 are converted by the density's T
        // and passed to cc1.D as 10, 40, 10, 40.
        if (this.config == null) {
            return du3.a;
        }
        if0 density = fq.E0(this).D;
        return cc1.D(density.T(10.0f), density.T(40.0f), density.T(10.0f), density.T(40.0f));
    }

    @Override
    public final void J0() {
        clearPendingDismiss();
    }

    @Override
    public final void m0() {
        clearPendingDismiss();
    }

    public void setOwner(mk2 newOwner) {
        nk2 service = (nk2) ta4.t(this, c40.w);
        if (service != null) {
            ((v9) service).a = newOwner;
        }
    }
}
