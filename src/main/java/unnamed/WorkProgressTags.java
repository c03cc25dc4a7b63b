/*
 * Creates a WorkLogger tag at class initialization and keeps no reference.
 */
package unnamed;

public final class WorkProgressTags {

    static {
        WorkLogger.createTag("WorkProgressUpdater");
    }
}
