package unnamed;

/** Stands in for compose-runtime's Composer under DeferredRender's name; every composer of the chain is one. */
public interface ComposerHandle {
}
