package unnamed;

/** Stands in for kotlin's lazy(mode, initializer) under MeteogramSceneRequest's name. */
public final class LazyFactory extends LazyUtils {
    private LazyFactory() {
    }
}
