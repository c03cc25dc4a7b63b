package unnamed;

/** Stands in for compose-ui's Alignment.Vertical under the point sheet's name: the root of its names. */
public class VerticalAlignment {
}
