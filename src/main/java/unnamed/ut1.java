package unnamed;

import android.util.Log;

// Logs to logcat only at or above the configured level.
public final class ut1 {
    /**
     * Shared instance, created lazily by d() under the lock b.
     */
    public static volatile ut1 c;
    public static final Object b = new Object();
    public final byte a;

    public ut1(int level) {
        this.a = (byte) level;
    }

    public static ut1 d() {
        Object lock = ut1.b;
        synchronized (lock) {
            if (ut1.c == null) {
                // The default level 3 is Log.DEBUG, so debug and higher messages are logged.
                ut1.c = new ut1(3);
            }
            return ut1.c;
        }
    }

    public static String f(String name) {
        int length = name.length();
        // Capacity 23 is the three-character prefix plus at most 20 name characters. A
        // 25-character name keeps only its first 20.
        StringBuilder sb = new StringBuilder(23);
        String prefix = "WM-";
        sb.append(prefix);
        if (length >= 20) {
            name = name.substring(0, 20);
        }
        sb.append(name);
        return sb.toString();
    }

    public final void a(String tag, String message) {
        // Levels follow the android.util.Log priorities: 4 is info, 5 is warn and 6 is error.
        if (this.a <= 3) {
            Log.d(tag, message);
        }
    }

    public final void b(String tag, String message) {
        if (this.a <= 6) {
            Log.e(tag, message);
        }
    }

    public final void c(String tag, String message, Throwable t) {
        if (this.a <= 6) {
            Log.e(tag, message, t);
        }
    }

    public final void e(String tag, String message) {
        if (this.a <= 4) {
            Log.i(tag, message);
        }
    }

    public final void g(String tag, String message) {
        if (this.a <= 5) {
            Log.w(tag, message);
        }
    }

    public final void h(String tag, String message, Exception e) {
        if (this.a <= 5) {
            Log.w(tag, message, e);
        }
    }
}
