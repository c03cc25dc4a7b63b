/*
 * Draws the place name of the view model's current weather as a single text in the theme's label
 * colour and a typography style read from the composer, inside a flow row; when the composer's
 * check fails it calls U and draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;


/** The header's row: the place's name. */
public final class HeaderPlaceRow implements Function3 {
    private final Translator localizer;
    private final WeatherViewModel viewModel;

    public HeaderPlaceRow(Translator localizer, WeatherViewModel viewModel) {
        this.localizer = localizer;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object flowRowScope, Object composerArg, Object changedArg) {
        zz0 composer = (zz0) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 is passed on, and the second argument is false only when bits 0 and 4 give exactly
        // 16; changed 16 skips, changed 0 draws.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            String name = viewModel.getCurrentWeather().name;
            nq3.b(name, null, ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).label, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ax3) composer.k(dx3.a)).f, composer, 0, 0, 131066);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
