package unnamed;

/** The app's texts (the view model's Translator) under the point sheet's name. */
public interface StringTable extends AppTexts, Strings {
    /** A key's text without arguments. */
    String text(String key);
}
