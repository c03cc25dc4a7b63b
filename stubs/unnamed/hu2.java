package unnamed;

/** Stands in for compose-runtime's RecomposeScope under a short name: holds the block that runs it again. */
public final class hu2 {
    public fz0 d;
}
