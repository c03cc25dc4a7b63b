package unnamed;

/** The empty state that SerializerFactory case 7 builds; no caller reads anything of it. */
public final class EmptyState {
}
