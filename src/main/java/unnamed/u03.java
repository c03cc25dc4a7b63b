package unnamed;

/** A place, under the short name that the screens use (LocationSettings). */
public interface u03 {
}
