package unnamed;

/** A merged class; kind 4, the one TransportContext creates, is datatransport's TransportContext.Builder: its priority i. */
public final class th {
    public final byte kind;
    public sn2 i;

    public th(byte kind, boolean unused) {
        this.kind = kind;
    }
}
