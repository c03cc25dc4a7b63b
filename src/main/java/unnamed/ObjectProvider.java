package unnamed;

/**
 * A function without arguments that yields a value, as the bindings' Kotlin lambdas look from Java.
 */
public interface ObjectProvider {
    Object get();
}
