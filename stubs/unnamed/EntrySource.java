package unnamed;

/** Glance's Emittable under the name that its node with children (BoundedBuffer) implements. */
public interface EntrySource extends ViewNode {
}
