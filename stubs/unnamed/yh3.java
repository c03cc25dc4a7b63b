package unnamed;

/** Stands in for compose-runtime's State under a short name. */
public interface yh3 {
    Object getValue();
}
