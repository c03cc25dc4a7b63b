package unnamed;

/** Stands in for kotlin's Function2 under a short name; composable bodies take (composer, changed). */
public interface fz0 {
    Object g(Object first, Object second);
}
