package unnamed;

/**
 * A one-argument function, as the bindings' Kotlin lambdas look from Java.
 */
public interface Call {
    Object invoke(Object arg);
}
