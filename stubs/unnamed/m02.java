package unnamed;

import androidx.compose.ui.Modifier;

/** Stands in for compose-ui's empty Modifier (the Modifier companion) under a short name. */
public final class m02 extends p02 implements Spacing, BaseModifier {
    public static final m02 f = new m02();

    private m02() {
        super(Modifier.Companion);
    }
}
