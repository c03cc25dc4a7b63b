package unnamed;

import java.util.List;

/** The app's texts looked up by key, as the screens read them (the view model's Translator). */
public interface AppTexts extends StringResources, Localizer {
    String a(String key, List args);

    /** A widget's value as its text; the value's plain text. */
    default String b(Object value) {
        return String.valueOf(value);
    }
}
