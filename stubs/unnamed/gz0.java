package unnamed;

/** Stands in for kotlin's Function3 under a short name; composable bodies with a scope take (scope, composer, changed). */
public interface gz0 {
    Object e(Object first, Object second, Object third);
}
