package unnamed;

import java.util.List;

/** The app's texts looked up by key, under the short name that the screens use (the view model's Translator). */
public interface d71 extends StringResources, Localizer {
    String a(String key, List args);

    /** A widget's value as its text; the widgets come with their issue, until then the value's plain text. */
    default String b(Object value) {
        return String.valueOf(value);
    }
}
