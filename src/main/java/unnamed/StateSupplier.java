package unnamed;

public final class StateSupplier implements qy0 {
    public final byte kind;
    public final l73 owner;

    public StateSupplier(l73 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.qy0
    public final Object a() {
        byte kind = this.kind;
        l73 owner = this.owner;
        // Kinds 0 and 2 both return owner.w. Kind 1 and every other kind return owner.x.a().
        switch (kind) {
            case 0:
                return owner.w;
            case 1:
                return (xi1) owner.x.a();
            case 2:
                return owner.w;
            default:
                return (xi1) owner.x.a();
        }
    }
}
