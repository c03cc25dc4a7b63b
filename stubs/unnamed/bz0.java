package unnamed;

/** Stands in for kotlin's Function1 under a short name. */
public interface bz0 {
    Object i(Object value);
}
