/*
 * Logging tag for the storage-not-low tracker, created once at class load.
 */
package unnamed;

public abstract class StorageNotLowTag {
   public static final String TAG;

   static {
      String tag = WorkLogger.createTag("StorageNotLowTracker");
      TAG = tag;
   }
}
