package unnamed;

/** The navigator (zh) under the rain card's name. */
public class Navigator {
    Navigator() {
    }
}
