package unnamed;

/** The alert rules of places, under the short name that the screens use (PushAlertManager). */
public interface x6 {
    /** The rules for this place, if any. */
    PlaceRules k(u03 place);

    /** The rules that follow the current location, if any. */
    PlaceRules d();
}
