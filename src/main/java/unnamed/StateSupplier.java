/*
 * Supplies a value from the shared l73 owner, choosing between a stored field and a fresh call on
 * owner.x by the kind byte set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final byte kind;
    public final l73 owner;

    public StateSupplier(l73 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        l73 owner = this.owner;
        // Kinds 0 and 2 both return owner.w. Kind 1 and every other kind return owner.x.invoke().
        switch (kind) {
            case 0:
                return owner.w;
            case 1:
                // The xi1 cast throws ClassCastException if owner.x returns another type; a null
                // result passes the cast.
                return (xi1) owner.x.invoke();
            case 2:
                return owner.w;
            default:
                return (xi1) owner.x.invoke();
        }
    }
}
