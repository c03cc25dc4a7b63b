package unnamed;

/** A merged class; kind 4, the one TransportContext creates, is datatransport's TransportContext.Builder: its priority i. */
public final class th implements Provider0 {
    public final byte kind;
    public sn2 i;

    public th(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 25: a factory of datatransport's component (PayloadHolder.buildComponent), over its providers. */
    public th(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("th's provision is not in the code");
    }

    /** compose-ui's DrawContext's canvas, size and size setter: no kind that the code creates is a DrawContext. */
    public ru s() {
        throw new UnsupportedOperationException("th as a DrawContext is not in the code");
    }

    public long y() {
        throw new UnsupportedOperationException("th as a DrawContext is not in the code");
    }

    public void O(long size) {
        throw new UnsupportedOperationException("th as a DrawContext is not in the code");
    }
}
