package androidx.glance.appwidget;

import android.util.SparseArray;

/** Stand-in for Glance's receiver of unmanaged widget sessions: the lock and the sessions by widget id. */
public final class UnmanagedSessionReceiver {
    public static final Object a = new Object();
    public static final SparseArray<Object> b = new SparseArray<>();

    private UnmanagedSessionReceiver() {
    }
}
