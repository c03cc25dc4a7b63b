package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.input.pointer.PointerEventKt;
import kotlin.jvm.functions.Function0;

/**
 * A merged class: compose-runtime's updateChangedFlags (J), foundation's rememberScrollState (A), compose-ui's
 * positionChange (E), material3's TopAppBar (f), the app's forecast chart (h) and a list entry's row (e).
 */
public final class cc1 {
    private cc1() {
    }

    /** TouchBoundsExpansion(start, top, end, bottom), packed 16 bits each. */
    public static long D(int start, int top, int end, int bottom) {
        return (long) start << 48 | (long) top << 32 | (long) end << 16 | bottom;
    }

    /** ProvideTextStyle(style) with the label, then the content. */
    public static void l(boolean useAltColor, qr3 style, n52 label, z10 content, zz0 composer, int changed) {
        MenuModifiers.styled(style, label, content, composer);
    }

    public static int J(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberScrollState() with its defaults mask. */
    public static q54 A(int defaults, zz0 composer) {
        return new q54(ScrollKt.rememberScrollState(0, composer.real, 0, defaults));
    }

    /** The pointer's position change as a packed Offset, counting a consumed change or not. */
    public static long E(ok2 change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change.real) : PointerEventKt.positionChange(change.real);
    }

    /** material3's TopAppBar: title, modifier, navigation icon, actions, window insets and colours. */
    public static void f(z10 title, p02 modifier, z10 navigationIcon, z10 actions, Object windowInsets, br1 colors, zz0 composer,
            int changed, int defaults) {
        AppBars.topAppBar(title, modifier, navigationIcon, actions, 0.0F, windowInsets, colors, composer, changed, defaults);
    }

    /** A list entry's row, which nothing lays out. */
    public static void e(Function0 action, p02 modifier, ListEntry entry, ListEntryState entryState, zz0 composer, int changed) {
    }

    /** The forecast chart at the given height (its default when bit 2 of defaults is set), full or compact (bit 3: full). */
    public static void h(Forecast forecast, p02 modifier, Dp height, boolean compact, zz0 composer, int changed, int defaults) {
        p02 sized = (defaults & 4) == 0 && height != null ? id3.c(modifier, height.value) : modifier;
        MeteogramCharts.show(forecast, sized, (defaults & 8) == 0 && compact, composer);
    }
}
