package unnamed;

/** Glance's Emittable under the name that its applier (ChildListApplier) casts nodes to. */
public interface ViewNode extends androidx.glance.Emittable {
}
