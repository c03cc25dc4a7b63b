package unnamed;

import java.util.List;

/** The app's colour theme (ThemeMode) under the settings' name. */
public interface Appearance {
    List entries = ThemeMode.getEntries();
}
