package unnamed;

import java.util.List;

/** The app's texts looked up by key, under the short name that the screens use (the view model's Translator). */
public interface d71 extends StringResources {
    String a(String key, List args);
}
