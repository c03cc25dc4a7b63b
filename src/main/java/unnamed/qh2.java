package unnamed;

/** A place's alert rules under the short name that the screens use; every PlaceRules is one. */
public interface qh2 {
}
