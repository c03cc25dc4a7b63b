package unnamed;

/** Stands in for foundation-layout's Arrangement under the point sheet's name: the root of the arrangement names. */
public class HorizontalArrangement {
}
