package unnamed;

/** The navigator (ScreenNavigator) under the rain card's name. */
public class Navigator {
    Navigator() {
    }
}
