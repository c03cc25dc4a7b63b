package unnamed;

/** The navigator between the app's screens. */
public final class zh {
}
