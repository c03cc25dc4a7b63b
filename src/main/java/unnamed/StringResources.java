package unnamed;

import java.util.List;

/** The app's texts (the view model's Translator) under the string lambdas' name. */
public interface StringResources {
    String getString(String key, List args);
}
