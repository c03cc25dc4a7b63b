package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Stands in for material3's LocalTypography under a short name. */
public final class dx3 {
    public static final el0 a = new el0(TypographyKt.getLocalTypography(), typography -> new ax3((Typography) typography));

    private dx3() {
    }
}
