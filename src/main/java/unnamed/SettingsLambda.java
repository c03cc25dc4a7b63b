/*
 * Draws settings content from one WeatherViewModel and one Translator. Variant 0 draws the chosen
 * place name, 1 the appearance selector, 2 the unit selector, and 3 the location name with an
 * optional my-location label; any other value draws a locating indicator or an icon. Every body
 * runs the same composer.R test and calls composer.U() instead of drawing when the test fails. The
 * selector bodies cache their callbacks in the composer, so repeated calls reuse them until
 * strings or viewModel change. Translated labels come from strings.translate, and colors come from
 * ThemeLocals.LocalThemeRoles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Several composable bodies share this class, and variant selects one. Each body takes the
 * composer and the changed mask and returns Unit.INSTANCE.
 */
public final class SettingsLambda implements Function2 {

    /**
     * Values other than 0 to 3 all select the default body.
     */
    public final byte variant;
    public final WeatherViewModel viewModel;
    public final Translator strings;

    public SettingsLambda(WeatherViewModel weatherViewModel, Translator stringProvider, byte variant) {
        this.variant = variant;
        viewModel = weatherViewModel;
        strings = stringProvider;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (variant) {
            default: {
                zz0 composer = (zz0) object;
                int changed = (Integer) object2;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false and changed 3 gives true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // While locating, no2.a is drawn with the modifier and the chosen color.
                    // Otherwise jd1.k is called with the translated a11y.detect_location text.
                    if (viewModel.isLocating()) {
                        composer.b0(700642967);
                        p02 modifier = id3.f(m02.f, 20.0F);
                        long color;
                        // Both branches read the theme from ThemeLocals.LocalThemeRoles and differ only in the field
                        // taken: o while showing current, n otherwise.
                        if (viewModel.isShowingCurrent()) {
                            composer.b0(1130987055);
                            color = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).tint;
                        } else {
                            composer.b0(1130987917);
                            color = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelTertiary;
                        }
                        // This r(false) closes the b0 opened in the color branch, and the one
                        // after the drawing call closes the outer b0. This keeps the b0 and
                        // r(false) calls paired on every path.
                        composer.r(false);
                        no2.a(modifier, color, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.r(false);
                    } else {
                        composer.b0(700963848);
                        // The empty list means the key is translated with no arguments.
                        String description = strings.translate("a11y.detect_location", CollectionsKt.listOf(new String[0]));
                        long color;
                        if (viewModel.isShowingCurrent()) {
                            composer.b0(1130998031);
                            color = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).tint;
                        } else {
                            composer.b0(1130998893);
                            color = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelTertiary;
                        }
                        composer.r(false);
                        // The color chosen just above is the only value here that depends on
                        // whether current weather is showing.
                        jd1.k(2131165270, description, null, 0.0F, color, composer, 0, 12);
                        composer.r(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                zz0 composer = (zz0) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    fp alignment = n41.t;
                    tz measurePolicy = rz.a(db1.f_2, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    sg2 locals = composer.m();
                    p02 modifier = a94.G(composer, m02.f);
                    // composer.f0() is matched by the composer.r(true) at the end of this body.
                    // Between them, ae1.s stores the measure policy, locals, key hash and
                    // modifier.
                    composer.f0();
                    // composer.S picks exactly one of composer.l(qj1.X) and composer.p0(), and
                    // that call runs before any value is stored.
                    if (composer.S) {
                        composer.l(qj1.X);
                    } else {
                        composer.p0();
                    }
                    ae1.s(n41.B, composer, measurePolicy);
                    ae1.s(n41.A, composer, locals);
                    Integer hash = keyHash;
                    ae1.s(n41.C, composer, hash);
                    ae1.r(composer);
                    ae1.s(n41.z, composer, modifier);
                    // The location name is always drawn. The translated my-location label below it
                    // is added only while current weather is showing.
                    nq3.b(viewModel.getCurrentWeather().locationName, null, 0L, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                    if (viewModel.isShowingCurrent()) {
                        composer.b0(-1307915146);
                        String label = strings.translate("rules.my_location", CollectionsKt.listOf(new String[0]));
                        qr3 style = ((ax3) composer.k(dx3.a)).n;
                        nq3.b(label, null, ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114682);
                        composer.r(false);
                    } else {
                        // The else branch still calls b0 and r(false) with its own key, so both
                        // branches issue a matched pair.
                        composer.b0(-1307764424);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                zz0 composer = (zz0) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    UnitSystem unitSystem = (UnitSystem) viewModel.unitsPreset.getValue();
                    // When composer.i(strings) is true or composer.M() returns h30.a, a new
                    // OptionLabelLambda is made and stored with m0. Otherwise the value from M is
                    // reused. The label slot is always read before the select slot, in the same
                    // order in which m0 stores them.
                    boolean stringsChanged = composer.i(strings);
                    Object labelFor = composer.M();
                    if (stringsChanged || labelFor == h30.a) {
                        labelFor = new OptionLabelLambda(strings, (byte) 7);
                        composer.m0(labelFor);
                    }
                    Function1 label = (Function1) labelFor;
                    boolean modelChanged = composer.i(viewModel);
                    Object onSelect = composer.M();
                    if (modelChanged || onSelect == h30.a) {
                        // The reference is bound to viewModel.updateUnitSystem, so the selector's
                        // callback forwards the chosen UnitSystem to it.
                        ViewModelFunctionRef reference = new ViewModelFunctionRef(1, viewModel, WeatherViewModel.class, "updateUnitSystem", "updateUnitSystem(Lde/example/weatherpush/core/UnitSystem;)V", 0, (byte) 4);
                        composer.m0(reference);
                        onSelect = reference;
                    }
                    Function1 select = (Function1) onSelect;
                    // The selector receives every UnitSystem entry, with the current preset as the
                    // selected one.
                    SettingsSelector.render(UnitSystem.entries, unitSystem, label, select, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                zz0 composer = (zz0) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ThemeMode appearance = (ThemeMode) viewModel.themeMode.getValue();
                    boolean stringsChanged = composer.i(strings);
                    Object labelFor = composer.M();
                    if (stringsChanged || labelFor == h30.a) {
                        // This is the same caching as in the units body, with a different
                        // OptionLabelLambda variant and the callback bound to updateAppearance.
                        labelFor = new OptionLabelLambda(strings, (byte) 6);
                        composer.m0(labelFor);
                    }
                    Function1 label = (Function1) labelFor;
                    boolean modelChanged = composer.i(viewModel);
                    Object onSelect = composer.M();
                    if (modelChanged || onSelect == h30.a) {
                        ViewModelFunctionRef reference = new ViewModelFunctionRef(1, viewModel, WeatherViewModel.class, "updateAppearance", "updateAppearance(Lde/example/weatherpush/data/Appearance;)V", 0, (byte) 3);
                        composer.m0(reference);
                        onSelect = reference;
                    }
                    Function1 select = (Function1) onSelect;
                    // The selector receives every ThemeMode entry, with the current themeMode
                    // value as the selected one.
                    SettingsSelector.render(ThemeMode.getEntries(), appearance, label, select, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                zz0 composer = (zz0) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    LocationSettings place = (LocationSettings) viewModel.locationWeather.getValue();
                    String name;
                    // A null place and a place with a null name both fall back to the translated
                    // home.use_current_location text.
                    if (place == null || (name = place.name) == null) {
                        name = strings.translate("home.use_current_location", CollectionsKt.listOf(new String[0]));
                    }
                    // The name is drawn with the theme's f color from ThemeLocals.LocalThemeRoles.
                    nq3.b(name, null, ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
