package unnamed;

import java.util.List;

/** Looks up the app's texts by key and fills in their arguments. */
public interface Localizer {
    String translate(String key, List args);

    /** A key's text without arguments. */
    String translateKey(String key);

    /** A moment as the time of day it was in this time zone, e.g. "Updated 14:05". */
    String formatTimestamp(TimePoint time);

    /** A stretch of time as its first and last hour, e.g. "14:00–17:00". */
    String formatPeriod(Object period);
}
