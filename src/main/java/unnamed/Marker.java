package unnamed;

/**
 * The extra parameter type that marks Kotlin's synthetic constructors; only null is passed.
 */
public final class Marker {
    private Marker() {
    }
}
