package unnamed;

/** A day named relative to now: today or tomorrow. */
public enum RelativeDay {
    Today, Tomorrow
}
