package unnamed;

import androidx.compose.ui.Modifier;

/** Stands in for compose-ui's Modifier under a short name: holds the real one. */
public class p02 {
    public final Modifier a;

    public p02(Modifier modifier) {
        this.a = modifier;
    }

    public final p02 c(p02 other) {
        return new p02(a.then(other.a));
    }
}
