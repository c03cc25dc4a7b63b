package unnamed;

import java.util.List;

/** The app's texts (the view model's Translator) under the rain card's names. */
public interface Strings {
    String format(String key, List args);

    /** A key's text with its arguments, under ComposableSectionLambda's name. */
    String get(String key, List args);

    /** A rain message: its key's text with its arguments, and the day it falls on as the next argument. */
    String text(RainMessage message);

    String label(String key);

    /** kotlin's String.plus, merged under this name (CoroutineBlock calls it). */
    static String concat(String first, String second) {
        return first + second;
    }
}
