package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Stands in for material3's LocalTypography under a short name. */
public final class dx3 {
    /** MaterialTheme.typography's style by its token. */
    public static qr3 a(Object token, zz0 composer) {
        return MenuModifiers.style(token, composer);
    }

    public static final el0 a = new el0(TypographyKt.getLocalTypography(), typography -> new ax3((Typography) typography));

    private dx3() {
    }
}
