package unnamed;

/** Stands in for datatransport-cct's AndroidClientInfo under a short name: holds the real one. */
public final class al {
    public final com.google.android.datatransport.cct.internal.AndroidClientInfo a;

    public al(com.google.android.datatransport.cct.internal.AndroidClientInfo info) {
        this.a = info;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof al && a.equals(((al) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
