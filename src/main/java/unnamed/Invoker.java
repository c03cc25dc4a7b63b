package unnamed;

public interface Invoker {

    /**
     * Takes a name, an action and a continuation; the result is untyped.
     */
    Object invoke(String name, bz0 action, z60 continuation);
}
