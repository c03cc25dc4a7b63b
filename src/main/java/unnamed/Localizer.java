package unnamed;

import java.util.List;

/** Looks up the app's texts by key and fills in their arguments. */
public interface Localizer {
    String translate(String key, List args);
}
