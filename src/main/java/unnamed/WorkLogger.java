/*
 * Writes to the Android log when the call's priority (debug 3, info 4, warning 5, error 6) is at
 * least the stored level. get lazily creates one shared instance at level 3, so all priorities
 * pass.
 */
package unnamed;

import android.util.Log;

// Logs to logcat only at or above the configured level.
public final class WorkLogger {
    /**
     * Shared instance, created lazily by get() under the lock.
     */
    public static volatile WorkLogger instance;
    public static final Object lock = new Object();
    public final byte level;

    public WorkLogger(int level) {
        this.level = (byte) level;
    }

    public static WorkLogger get() {
        synchronized (lock) {
            if (instance == null) {
                instance = new WorkLogger(3);
            }
            return instance;
        }
    }

    /**
     * Produces "WM-" plus at most 20 characters of the name, so a tag never exceeds the 23
     * characters the builder is sized for. Example: a 25-character name keeps its first 20.
     */
    public static String createTag(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(23);
        String prefix = "WM-";
        sb.append(prefix);
        if (length >= 20) {
            name = name.substring(0, 20);
        }
        sb.append(name);
        return sb.toString();
    }

    public final void debug(String tag, String message) {
        if (this.level <= 3) {
            Log.d(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (this.level <= 6) {
            Log.e(tag, message);
        }
    }

    public final void error(String tag, String message, Throwable t) {
        if (this.level <= 6) {
            Log.e(tag, message, t);
        }
    }

    public final void info(String tag, String message) {
        if (this.level <= 4) {
            Log.i(tag, message);
        }
    }

    public final void warning(String tag, String message) {
        if (this.level <= 5) {
            Log.w(tag, message);
        }
    }

    public final void warning(String tag, String message, Exception e) {
        if (this.level <= 5) {
            Log.w(tag, message, e);
        }
    }
}
