package unnamed;

/** Stands in for kotlin's Function0 under a short name. */
public interface qy0 {
    Object a();
}
