package unnamed;

/** Stands in for compose-ui's Modifier under a short name: the most derived of the modifier names, holding the real one. */
public class p02 extends UiModifier {
    public p02(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }

    public final p02 c(p02 other) {
        return new p02(a.then(other.a));
    }
}
