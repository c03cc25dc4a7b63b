/*
 * Holds a shared log tag made by WorkLogger.createTag.
 */
package unnamed;

public abstract class InputMergerTags {
    public static final String TAG =
            WorkLogger.createTag("InputMerger");

}
