package unnamed;

import java.util.List;

/** The app's texts (the view model's Translator) under the settings' name. */
public interface StringProvider {
    String get(String key, List args);
}
