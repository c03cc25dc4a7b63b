package unnamed;

import com.google.android.datatransport.Priority;

/** Stands in for datatransport's Priority under a short name: holds the real one. */
public final class sn2 {
    public static final sn2 DEFAULT = new sn2(Priority.DEFAULT);

    public final Priority a;

    private sn2(Priority priority) {
        this.a = priority;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
