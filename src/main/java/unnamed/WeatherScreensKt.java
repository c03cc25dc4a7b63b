/*
 * Builds the weather app's Compose screens from state reached through AppLocals.LocalAppState.
 * MainScreen hosts a top bar and a body. WeatherScreen lays its parts out in a two-pane row,
 * ChartSection stacks them vertically, and AlertsScreen lists alert rules. SettingsPanel gives
 * OptionChooser option lists, label functions and WeatherViewModel update references, so a pick
 * flows back into the view model; PullToRefresh wraps forecast content and ties the gesture to the
 * view model's refresh. Every function follows one protocol: d0 with a fixed key, argument change
 * bits folded into dirty, a body run only when R returns true (U otherwise), and a restart object
 * stored in the scope returned by t.
 */
package unnamed;

import android.app.Activity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions plus the two shared option lists below; there is no
 * instance state.
 */
public abstract class WeatherScreensKt {

    /**
     * The order of this list is the order handed to OptionChooser for the wind unit choice in
     * SettingsPanel.
     */
    public static final List windUnits = nt2.C(new WindUnit[]{WindUnit.MS, WindUnit.KMH, WindUnit.Kn, WindUnit.Mph});

    /**
     * Day-span choices are Doubles, the same type SettingsPanel reads from viewModel.scaleFactor
     * and passes as the selected value.
     */
    public static final List viewDays = nt2.C(new Double[]{1.0, 3.0, 5.0, 7.0});

    /**
     * Draws a chip labelled from selected, with a dropdown menu whose visibility follows a
     * remembered expanded flag. The chip's click handler and the menu's dismiss handler are both
     * FlagSetter instances on that same flag. ModeChipMenuItems receives options, selected,
     * onSelect, label and expanded, so each menu entry has the choice callback and the flag.
     */
    public static final void ModeSwitcher(List options, Object selected, Function1 label, Function1 contentDescription, Function1 onSelect,
            zz0 composer, int changed) {
        composer.d0(639269701);
        // Each argument owns a 3-bit slot: options in bits 0-2, selected 3-5, label 6-8,
        // contentDescription 9-11 and onSelect 12-14. A slot gets its "4" value (4, 32, 256, 2048,
        // 16384) when the composer reports the argument changed, and its "2" value (2, 16, 128,
        // 1024, 8192) when not.
        int flags = (composer.g(options) ? 4 : 2) | changed | (composer.g(selected) ? 32 : 16);
        // The label slot is checked here only when the caller left bits 0x180 of changed empty;
        // otherwise the caller's bits for it stand.
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.i(label) ? 256 : 128) : flags)
                | (composer.i(contentDescription) ? 2048 : 1024) | (composer.i(onSelect) ? 16384 : 8192);
        // The body is skipped only when every slot holds its "2" value and bit 0 is clear. With
        // changed 0 and nothing changed, dirty = 2+16+128+1024+8192 = 9362, so R gets false. If
        // options changed, slot 0 becomes 4, the masked value is 9360, and the body runs.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The expanded flag is built once, starting from Boolean.FALSE, and cached while M()
            // returns the h30.a marker. Later passes get back the same u32 instance.
            Object expandedValue = composer.M();
            vx3 empty = h30.a;
            if (expandedValue == empty) {
                expandedValue = sb1.L(Boolean.FALSE);
                composer.m0(expandedValue);
            }
            u32 expanded = (u32) expandedValue;
            // Opens a box node centred with n41.g around the chip and menu. It writes the measure
            // policy, local map, key hash and modifier in this order; qj1.X is passed to l only
            // when composer.S is set, otherwise p0 runs. The r(true) after the menu closes this
            // node.
            nx1 measurePolicy = sq.c(n41.g, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            m02 baseModifier = m02.f;
            p02 materialized = a94.G(composer, baseModifier);
            b30.c.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(qj1.X);
            } else {
                composer.p0();
            }
            ae1.s(n41.B, composer, measurePolicy);
            ae1.s(n41.A, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ae1.s(n41.C, composer, keyHash);
            ae1.r(composer);
            ae1.s(n41.z, composer, materialized);
            el0 colorSchemeLocal = ThemeLocals.LocalThemeRoles;
            // Three theme roles are read here; the rest of the chip colours come from zy.g or the
            // r53 defaults below.
            long selectedBackground = ((ThemeRoles) composer.k(colorSchemeLocal)).tintFill;
            long selectedContent = ((ThemeRoles) composer.k(colorSchemeLocal)).label;
            long selectedTrailing = ((ThemeRoles) composer.k(colorSchemeLocal)).label;
            long unspecified = zy.g;
            r53 defaults = va4.v((gz) composer.k(jz.a));
            // 16L is the unspecified color; such entries fall back to the defaults
            long containerColor;
            if (unspecified != 16L) {
                containerColor = unspecified;
            } else {
                containerColor = defaults.a;
            }
            long labelColor = unspecified != 16L ? unspecified : defaults.b;
            long leadingIconColor = unspecified != 16L ? unspecified : defaults.c;
            long trailingIconColor = unspecified != 16L ? unspecified : defaults.d;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.e;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.f;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.g;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.h;
            // Only three slots draw on the theme: the selected container takes tintFill, and the
            // selected label and selected trailing icon take label. Each of the other ten slots
            // takes zy.g, or the matching field of defaults where that is 16L.
            long selectedContainerColor = selectedBackground != 16L ? selectedBackground : defaults.i;
            long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.j;
            long selectedLabelColor = selectedContent == 16L ? defaults.k : selectedContent;
            long selectedLeadingIconColor = unspecified != 16L ? unspecified : defaults.l;
            long selectedTrailingIconColor = selectedTrailing != 16L ? selectedTrailing : defaults.m;
            r53 chipColors = new r53(containerColor, labelColor, leadingIconColor, trailingIconColor,
                    disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                    selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                    selectedLeadingIconColor, selectedTrailingIconColor);
            // invalid is 1 when selected (slot value 32), contentDescription (2048) or label (256)
            // reported a change. A change to options or onSelect alone leaves the cached o63
            // semantics object in place.
            int invalid = ((dirty & 0x70) != 32 ? 0 : 1)
                    | (((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0));
            Object semantics = composer.M();
            if (invalid != 0 || semantics == empty) {
                semantics = new o63(contentDescription, label, selected, (byte) 7);
                composer.m0(semantics);
            }
            p02 chipModifier = x73.a(baseModifier, false, (Function1) semantics);
            // No change check is needed here, because expanded is the same cached instance on
            // every pass. The click handler is therefore built once.
            Object onChipClick = composer.M();
            if (onChipClick == empty) {
                onChipClick = new FlagSetter(expanded, (byte) 25);
                composer.m0(onChipClick);
            }
            zw.e((Function0) onChipClick, vw1.D(2147331006, new ModeChipLabel((byte) 0, label, selected), composer), chipModifier,
                    false, nw3.f_2, null, chipColors, null, null, composer, 1573302);
            // Reads the flag during composition, so a change to expanded reaches hc.a as its first
            // argument on the next pass.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.M();
            if (onDismiss == empty) {
                onDismiss = new FlagSetter(expanded, (byte) 26);
                composer.m0(onDismiss);
            }
            hc.a(isExpanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    vw1.D(88856752, new ModeChipMenuItems(options, selected, onSelect, label, expanded, (byte) 1), composer),
                    composer, 48);
            composer.r(true);
        } else {
            composer.U();
        }
        // The restart object captures the original arguments and the caller's changed value, not
        // dirty. This is the same class ModeSwitcher shares with OptionChooser, told apart by the
        // byte tag 1.
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionChooserRestart(options, selected, label, contentDescription, onSelect, changed, (byte) 1);
        }
    }

    /**
     * Lays out a row with 4-unit spacing that holds HeaderPlaceRow, which gets the view model and
     * its Translator.
     */
    public static final void Header(p02 modifier, zz0 composer, int changed) {
        composer.d0(-1449030430);
        // Only the modifier has a slot, so the body is skipped when dirty & 3 is exactly 2, for
        // example changed 0 with an unchanged modifier.
        int dirty = (composer.g(modifier) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            Translator localizer = viewModel.getLanguageTag();
            // dirty & 0xe forwards the modifier's change bits to db1.c; the fixed 0x180db0 is
            // or-ed in with them.
            db1.c(modifier, db1.i, new bj(4.0F, true, new f((byte) 2)), n41.q, 0, 0,
                    vw1.D(1054786781, new HeaderPlaceRow(localizer, viewModel), composer), composer, dirty & 0xe | 0x180db0, 48);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new HeaderRestart(modifier, changed, (byte) 9);
        }
    }

    /**
     * Shows the data-source credit line, and a "sources" info dialog while a remembered flag is
     * set. Clicking the text runs a FlagSetter on that flag.
     */
    public static final void Attribution(int changed, zz0 composer) {
        composer.d0(857004328);
        // With no arguments, changed != 0 is the second input to R. WeatherScreen calls with 0, so
        // that input is false there and the outcome rests on R.
        if (composer.R(changed & 1, changed != 0)) {
            Translator localizer = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel.getLanguageTag();
            Object[] inputs = new Object[0];
            Object initializer = composer.M();
            vx3 empty = h30.a;
            if (initializer == empty) {
                initializer = new FalseFlagFactory((byte) 6);
                composer.m0(initializer);
            }
            // The flag comes from ca1.F with an empty inputs array and a FalseFlagFactory
            // initializer cached through M()/m0.
            u32 showSources = (u32) ca1.F(inputs, (Function0) initializer, composer, 48);
            if ((Boolean) showSources.getValue()) {
                // Each branch passes its own key to b0, and the single r(false) after the if pairs
                // with whichever branch ran.
                composer.b0(-1052556777);
                boolean stateChanged = composer.g(showSources);
                Object onDismiss = composer.M();
                // The dismiss handler is rebuilt whenever the composer reports showSources
                // changed, so it always refers to the current flag.
                if (stateChanged || onDismiss == empty) {
                    onDismiss = new FlagSetter(showSources, (byte) 23);
                    composer.m0(onDismiss);
                }
                InfoDialogs.c("sources", (Function0) onDismiss, composer, 6);
            } else {
                composer.b0(1730523450);
            }
            composer.r(false);
            String[] noArgs = new String[0];
            localizer.getClass();
            // Both labels come from the Translator with empty argument lists. With translations
            // "Weather data" and "Geocoding", text reads "Weather data: MET Norway, Deutscher
            // Wetterdienst · Geocoding: GeoNames".
            String weatherLabel = localizer.translate("attribution.weather_data", CollectionsKt.listOf(noArgs));
            String geocodingLabel = localizer.translate("attribution.geocoding", CollectionsKt.listOf(new String[0]));
            String text = new StringBuilder(weatherLabel).append(": MET Norway, Deutscher Wetterdienst \u00b7 ")
                    .append(geocodingLabel).append(": GeoNames").toString();
            zr0 fillWidth = id3.a;
            yx2 clickRole = new yx2(0);
            boolean stateChanged = composer.g(showSources);
            Object onClick = composer.M();
            if (stateChanged || onClick == empty) {
                onClick = new FlagSetter(showSources, (byte) 24);
                composer.m0(onClick);
            }
            // The click handler is attached through na.v with a yx2(0) role on a full-width base,
            // and fq.o0 then adds 8.0F of padding.
            p02 textModifier = fq.o0(na.v(fillWidth, false, null, clickRole, (Function0) onClick, 11), 0.0F, 8.0F, 1);
            qr3 textStyle = ((ax3) composer.k(dx3.a)).l;
            // The text colour is the theme's labelSecondary role; the style is field l of the ax3
            // read through dx3.a.
            nq3.b(text, textModifier, ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelSecondary, null, 0L, null, 0L, null, new hn3(3), 0L, 0,
                    false, 0, 0, textStyle, composer, 0, 0, 130040);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new NoArgumentRestart(changed, (byte) 0);
        }
    }

    /**
     * Lays out a row of choosers with 12-unit spacing. The chart/list mode chooser is always
     * shown; the wind unit and day-span choosers appear only when showAll is true.
     */
    public static final void SettingsPanel(boolean showAll, zz0 composer, int changed) {
        composer.d0(1822461448);
        // Uses h for the boolean argument, so the body is skipped when dirty & 3 is exactly 2.
        int dirty = (composer.h(showAll) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            Translator localizer = viewModel.getLanguageTag();
            zr0 fillWidth = id3.a;
            zy2 measurePolicy = yy2.a(new bj(12.0F, true, new f((byte) 2)), n41.p, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            p02 materialized = a94.G(composer, fillWidth);
            b30.c.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(qj1.X);
            } else {
                composer.p0();
            }
            ae1.s(n41.B, composer, measurePolicy);
            ae1.s(n41.A, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ae1.s(n41.C, composer, keyHash);
            ae1.r(composer);
            ae1.s(n41.z, composer, materialized);
            // The mode list is a new list on each pass. The 6 passed with it presets slot 0, so
            // OptionChooser does not query the composer about this fresh list.
            List modes = nt2.C(new ChartType[]{ChartType.Chart, ChartType.List});
            ChartType mode = viewModel.getChartType();
            boolean localizerChanged = composer.i(localizer);
            Object modeLabelValue = composer.M();
            vx3 empty = h30.a;
            // Label functions are rebuilt only when the composer reports a change in the
            // Translator, so labels follow a language switch.
            if (localizerChanged || modeLabelValue == empty) {
                modeLabelValue = new ModeOrDaysLabel(localizer, (byte) 8);
                composer.m0(modeLabelValue);
            }
            Function1 modeLabel = (Function1) modeLabelValue;
            boolean viewModelChanged = composer.i(viewModel);
            Object onModeValue = composer.M();
            // Each update reference is rebuilt when the view model instance changes. A pick
            // therefore calls updateMode, updateWindUnit or updateViewDays on the current
            // WeatherViewModel.
            if (viewModelChanged || onModeValue == empty) {
                onModeValue = new ViewModelSetterRef(1, viewModel, WeatherViewModel.class, "updateMode",
                        "updateMode(Lexample/weatherpush/data/ForecastMode;)V", 0, (byte) 10);
                composer.m0(onModeValue);
            }
            Function1 onMode = (Function1) (qz0) onModeValue;
            cz2 rowScope = cz2.a;
            m02 baseModifier = m02.f;
            // Each chooser gets weight 1.0 in the row through rowScope.a, so the visible choosers
            // share the row width equally.
            OptionChooser(modes, mode, modeLabel, onMode, rowScope.a(baseModifier, 1.0F), composer, 6);
            if (showAll) {
                // The b0 keys differ between the two branches; both branches end with r(false).
                composer.b0(-29535638);
                WindUnit windUnit = (WindUnit) viewModel.windUnit.getValue();
                Object windLabelValue = composer.M();
                // WindUnitLabel takes no inputs, so it is cached once and never rebuilt.
                if (windLabelValue == empty) {
                    windLabelValue = new WindUnitLabel((byte) 19);
                    composer.m0(windLabelValue);
                }
                Function1 windLabel = (Function1) windLabelValue;
                boolean viewModelChangedForWind = composer.i(viewModel);
                Object onWindUnitValue = composer.M();
                if (viewModelChangedForWind || onWindUnitValue == empty) {
                    onWindUnitValue = new ViewModelSetterRef(1, viewModel, WeatherViewModel.class, "updateWindUnit",
                            "updateWindUnit(Lexample/weatherpush/core/model/WindUnit;)V", 0, (byte) 11);
                    composer.m0(onWindUnitValue);
                }
                Function1 onWindUnit = (Function1) (qz0) onWindUnitValue;
                p02 windModifier = id3.k(rowScope.a(baseModifier, 1.0F), 0.0F, 260.0F, 1);
                // 384 is 0x180, which marks the label slot as set by the caller. OptionChooser's
                // check (changed & 0x180) == 0 then fails, and it does not query the label again.
                OptionChooser(WeatherScreensKt.windUnits, windUnit, windLabel, onWindUnit, windModifier, composer, 384);
                Double days = viewModel.scaleFactor.getDoubleValue();
                boolean localizerChangedForDays = composer.i(localizer);
                Object dayLabelValue = composer.M();
                if (localizerChangedForDays || dayLabelValue == empty) {
                    dayLabelValue = new ModeOrDaysLabel(localizer, (byte) 9);
                    composer.m0(dayLabelValue);
                }
                Function1 dayLabel = (Function1) dayLabelValue;
                boolean viewModelChangedForDays = composer.i(viewModel);
                Object onDaysValue = composer.M();
                if (viewModelChangedForDays || onDaysValue == empty) {
                    onDaysValue = new ViewModelSetterRef(1, viewModel, WeatherViewModel.class, "updateViewDays", "updateViewDays(D)V", 0, (byte) 12);
                    composer.m0(onDaysValue);
                }
                Function1 onDays = (Function1) (qz0) onDaysValue;
                p02 daysModifier = id3.k(rowScope.a(baseModifier, 1.0F), 0.0F, 260.0F, 1);
                // changed 0 makes OptionChooser query every argument itself, including the boxed
                // Double from scaleFactor.
                OptionChooser(viewDays, days, dayLabel, onDays, daysModifier, composer, 0);
                composer.r(false);
            } else {
                composer.b0(-29239650);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps showAll and the caller's changed value;
            // SettingsPanelRestart is tagged 5.
            scope.d = new SettingsPanelRestart(showAll, changed, (byte) 5);
        }
    }

    /**
     * Wraps the forecast list in PullToRefresh; the list content and the restart object are both
     * ForecastListContent instances.
     */
    public static final void ForecastContainer(Forecast forecast, zz0 composer, int changed) {
        composer.d0(220385990);
        int dirty = (composer.i(forecast) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            // 6 presets slot 0 of PullToRefresh, so it does not query the composer about the
            // freshly wrapped content lambda.
            PullToRefresh(vw1.D(815366608, new ForecastListContent(forecast), composer), composer, 6);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new ForecastListContent(forecast, changed, (byte) 3);
        }
    }

    /**
     * Shows an alerts title, one row plus divider for each rule of the chosen rule set, and an
     * add-rule button.
     */
    public static final void AlertsScreen(int changed, zz0 composer) {
        composer.d0(-1960002111);
        if (composer.R(changed & 1, changed != 0)) {
            AppState appState = (AppState) composer.k(AppLocals.LocalAppState);
            WeatherViewModel viewModel = appState.viewModel;
            Translator localizer = viewModel.getLanguageTag();
            ScreenNavigator navigator = (ScreenNavigator) composer.k(AppLocals.LocalNavigator);
            PushAlertManager alertSource = appState.alerts;
            LocationSettings place = viewModel.getCurrentWeather();
            boolean usesCurrentLocation = viewModel.isShowingCurrent();
            // Rules are looked up for the current place first. Only when that gives null and the
            // view model is showing the current location is alertSource.d() used; a saved place
            // with no rules leaves alertSet null and no rows.
            PlaceRules alertSet = alertSource.k(place);
            Iterable warnings = null;
            if (alertSet == null) {
                alertSet = alertSource.d();
                if (!usesCurrentLocation) {
                    alertSet = null;
                }
            }
            tz measurePolicy = rz.a(new bj(8.0F, true, new f((byte) 2)), n41.s, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            p02 materialized = a94.G(composer, m02.f);
            b30.c.getClass();
            composer.f0();
            if (composer.S) {
                composer.l(qj1.X);
            } else {
                composer.p0();
            }
            ae1.s(n41.B, composer, measurePolicy);
            ae1.s(n41.A, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ae1.s(n41.C, composer, keyHash);
            ae1.r(composer);
            ae1.s(n41.z, composer, materialized);
            String[] noArgs = new String[0];
            nq3.b(localizer.translate("nav.alerts", CollectionsKt.listOf(noArgs)), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, ((ax3) composer.k(dx3.a)).h, composer, 0, 0, 131070);
            // warnings stays null when alertSet is null. That branch opens and closes an empty
            // group, so the group count stays balanced.
            if (alertSet != null) {
                warnings = alertSet.rules;
            }
            vx3 empty = h30.a;
            if (warnings == null) {
                composer.b0(1363882107);
                composer.r(false);
            } else {
                composer.b0(1363882108);
                for (Rule warning : (Iterable<Rule>) warnings) {
                    // Each row's click handler is rebuilt if the navigator, the rule set or that
                    // rule changed. OpenRuleAction captures all three.
                    boolean invalid = composer.i(navigator) | composer.i(alertSet) | composer.i(warning);
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new OpenRuleAction(navigator, alertSet, warning, (byte) 1);
                        composer.m0(onClick);
                    }
                    jd1.m(alertSet, warning, (Function0) onClick, composer, 0);
                    // A divider follows every row, the last one included.
                    va4.d(null, 0.0F, 0L, composer, 0, 7);
                }
                composer.r(false);
            }
            // The add button's handler depends only on the navigator and view model; it is built
            // as OpenNewRuleAction with tag 2.
            boolean invalid = composer.i(navigator) | composer.i(viewModel);
            Object onButtonClick = composer.M();
            if (invalid || onButtonClick == empty) {
                onButtonClick = new OpenNewRuleAction(navigator, viewModel, (byte) 2);
                composer.m0(onButtonClick);
            }
            ta4.i((Function0) onButtonClick, null, false, null, null, null,
                    vw1.D(-1269827154, new AddRuleButtonLabel(localizer, (byte) 15), composer), composer, 805306368, 510);
            composer.r(true);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new NoArgumentRestart(changed, (byte) 1);
        }
    }

    /**
     * Wraps content in the pull-to-refresh container from u91.c and wires its refresh callback to
     * WeatherViewModel.refresh.
     */
    public static final void PullToRefresh(z10 content, zz0 composer, int changed) {
        composer.d0(-951315981);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            // The indicator is shown only while refreshing is true and a forecast exists. During a
            // first load with no forecast yet, refreshing alone gives false and no indicator is
            // drawn.
            boolean refreshing = (Boolean) viewModel.refreshing.getValue() && (Forecast) viewModel.getForecast().getValue() != null;
            boolean viewModelChanged = composer.i(viewModel);
            Object onRefresh = composer.M();
            // The refresh reference is rebuilt when the view model instance changes, so the
            // gesture always calls refresh on the current one.
            if (viewModelChanged || onRefresh == h30.a) {
                RefreshFunctionRef refresh = new RefreshFunctionRef(0, viewModel, WeatherViewModel.class, "refresh", "refresh()V", 0, (byte) 9);
                composer.m0(refresh);
                onRefresh = refresh;
            }
            u91.c(refreshing, (Function0) (qz0) onRefresh, null, null, null, null,
                    vw1.D(1658821837, new PullToRefreshContent(content, (byte) 4), composer), composer, 1572864);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new PullToRefreshRestart(content, changed, (byte) 6);
        }
    }

    /**
     * Draws na1.e on the id3.a modifier and nothing else; its restart object keeps only changed.
     */
    public static final void ProgressIndicator(int changed, zz0 composer) {
        composer.d0(-925053908);
        if (composer.R(changed & 1, changed != 0)) {
            na1.e(id3.a, true, null, composer, 54, 4);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProgressIndicatorRestart(changed, (byte) 29);
        }
    }

    /**
     * Hands options, selected, onSelect and label to dm1 inside u91.f, laid out with the given
     * modifier.
     */
    public static final void OptionChooser(List options, Object selected, Function1 label, Function1 onSelect, p02 modifier,
            zz0 composer, int changed) {
        composer.d0(1718354184);
        // Slots follow argument order: options 0-2, selected 3-5, label 6-8, onSelect 9-11,
        // modifier 12-14. Options and label are queried only when the caller left their bits in
        // changed empty.
        int flags = ((changed & 6) == 0 ? (composer.g(options) ? 4 : 2) | changed : changed)
                | (composer.g(selected) ? 32 : 16);
        int dirty = ((changed & 0x180) == 0 ? flags | (composer.i(label) ? 256 : 128) : flags)
                | (composer.i(onSelect) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192);
        // As in ModeSwitcher, 9362 is the all-unchanged pattern of five slots, and the body is
        // skipped only on that exact value.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            u91.f(modifier, 0.0F, vw1.D(-597094819, new dm1(options, selected, onSelect, label, (byte) 7), composer),
                    composer, dirty >> 12 & 0xe | 0x180);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            // OptionChooserRestart with tag 0 replays the five arguments in OptionChooser's order.
            scope.d = new OptionChooserRestart(options, selected, label, onSelect, modifier, changed, (byte) 0);
        }
    }

    /**
     * Builds a full-size row. The left column holds the settings, the chart or the list, and the
     * attribution; a divider comes next; the right pane holds PullToRefresh over nw3.c.
     */
    public static final void WeatherScreen(Forecast forecast, zz0 composer, int changed) {
        hp center = n41.g;
        composer.d0(1125689163);
        int dirty = changed | (composer.i(forecast) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            zr0 fillSize = id3.c;
            zy2 rowPolicy = yy2.a(db1.d, n41.p, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            p02 materialized = a94.G(composer, fillSize);
            b30.c.getClass();
            composer.f0();
            boolean inserting = composer.S;
            hc1 factory = qj1.X;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            m20 setMeasurePolicy = n41.B;
            ae1.s(setMeasurePolicy, composer, rowPolicy);
            m20 setLocalMap = n41.A;
            ae1.s(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            m20 setKeyHash = n41.C;
            ae1.s(setKeyHash, composer, keyHash);
            ae1.r(composer);
            m20 setModifier = n41.z;
            ae1.s(setModifier, composer, materialized);
            // Left and right weights are 0.65 and 0.35, which sum to 1.0. The divider takes no
            // weight, so for example 1000 units left after the divider split 650 and 350.
            float leftWeight = 0.65F;
            if (!(0.65F > 0.0)) {
                v91.a("invalid weight; must be greater than zero");
            }
            p02 leftWeightModifier = new ll1(0.65F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            zr0 fillHeight = id3.b;
            p02 leftModifier = fq.m0(leftWeightModifier.c(fillHeight), 16.0F);
            tz columnPolicy = rz.a(new bj(12.0F, true, new f((byte) 2)), n41.s, composer, 6);
            int leftKeyHash = Long.hashCode(composer.T);
            sg2 leftLocalMap = composer.m();
            p02 leftMaterialized = a94.G(composer, leftModifier);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ae1.s(setMeasurePolicy, composer, columnPolicy);
            ae1.s(setLocalMap, composer, leftLocalMap);
            // ad2.w takes the place of the separate key-hash write and the ae1.r call used for the
            // outer row.
            ad2.w(leftKeyHash, composer, setKeyHash, composer);
            ae1.s(setModifier, composer, leftMaterialized);
            ChartType mode = viewModel.getChartType();
            ChartType chart = ChartType.Chart;
            // SettingsPanel shows its wind and day choosers only in chart mode.
            SettingsPanel(mode == chart, composer, 0);
            // Chart mode draws cc1.h with weight 1.0. List mode instead opens a centred box with
            // weight 1.0 around ForecastContainer, and the box's r(true) comes before the branch's
            // r(false).
            if (viewModel.getChartType() == chart) {
                composer.b0(1178835418);
                cc1.h(forecast, id3.a.c(new ll1(1.0F, true)), null, false, composer, dirty & 0xe, 12);
                composer.r(false);
            } else {
                composer.b0(1178927550);
                ll1 fillWeight = new ll1(1.0F, true);
                nx1 boxPolicy = sq.c(center, false);
                int boxKeyHash = Long.hashCode(composer.T);
                sg2 boxLocalMap = composer.m();
                p02 boxMaterialized = a94.G(composer, fillWeight);
                composer.f0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.p0();
                }
                ae1.s(setMeasurePolicy, composer, boxPolicy);
                ae1.s(setLocalMap, composer, boxLocalMap);
                ad2.w(boxKeyHash, composer, setKeyHash, composer);
                ae1.s(setModifier, composer, boxMaterialized);
                // dirty & 0xe forwards the forecast's change bits to the child, so it can skip its
                // own check.
                ForecastContainer(forecast, composer, dirty & 0xe);
                composer.r(true);
                composer.r(false);
            }
            // This r(true) after Attribution closes the left column. The two r(true) calls after
            // the right pane close that pane and then the outer row.
            Attribution(0, composer);
            composer.r(true);
            va4.f(null, 0.0F, 0L, composer, 0);
            float rightWeight = 0.35F;
            if (!(0.35F > 0.0)) {
                v91.a("invalid weight; must be greater than zero");
            }
            p02 rightModifier = new ll1(0.35F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).c(fillHeight);
            nx1 rightPolicy = sq.c(center, false);
            int rightKeyHash = Long.hashCode(composer.T);
            sg2 rightLocalMap = composer.m();
            p02 rightMaterialized = a94.G(composer, rightModifier);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ae1.s(setMeasurePolicy, composer, rightPolicy);
            ae1.s(setLocalMap, composer, rightLocalMap);
            ad2.w(rightKeyHash, composer, setKeyHash, composer);
            ae1.s(setModifier, composer, rightMaterialized);
            // 6 presets PullToRefresh's slot 0, as in ForecastContainer.
            PullToRefresh(nw3.c, composer, 6);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            // The restart object is a ForecastListContent with tag 2, as opposed to tag 3 in
            // ForecastContainer.
            scope.d = new ForecastListContent(forecast, changed, (byte) 2);
        }
    }

    /**
     * Wraps ProductChartContent, which gets the forecast, availableHeight and onAction, in
     * PullToRefresh.
     */
    public static final void WeatherPanel(Forecast forecast, float availableHeight, Function0 onAction, zz0 composer,
            int changed) {
        composer.d0(692360805);
        // Three slots: forecast 0-2, availableHeight 3-5 (checked with d for the float) and
        // onAction 6-8.
        int dirty = (composer.i(forecast) ? 4 : 2) | changed | (composer.d(availableHeight) ? 32 : 16)
                | (composer.i(onAction) ? 256 : 128);
        // 146 = 2+16+128 is the all-unchanged value of the three slots; any other masked value
        // runs the body.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            PullToRefresh(vw1.D(1902948891, new ProductChartContent(forecast, availableHeight, onAction), composer), composer, 6);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProductChartContent(forecast, availableHeight, onAction, changed);
        }
    }

    /**
     * Stacks a chart or list box, a divider, and a padded settings column in one full-size column.
     */
    public static final void ChartSection(Forecast forecast, float availableHeight, zz0 composer, int changed) {
        composer.d0(1250370461);
        int dirty = (composer.i(forecast) ? 4 : 2) | changed | (composer.d(availableHeight) ? 32 : 16);
        // Two slots: the body is skipped only when dirty & 0x13 is 18 (2+16).
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            zr0 fillSize = id3.c;
            zi topArrangement = db1.f_2;
            fp start = n41.s;
            tz columnPolicy = rz.a(topArrangement, start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            p02 materialized = a94.G(composer, fillSize);
            b30.c.getClass();
            composer.f0();
            boolean inserting = composer.S;
            hc1 factory = qj1.X;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            m20 setMeasurePolicy = n41.B;
            ae1.s(setMeasurePolicy, composer, columnPolicy);
            m20 setLocalMap = n41.A;
            ae1.s(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            m20 setKeyHash = n41.C;
            ae1.s(setKeyHash, composer, keyHash);
            ae1.r(composer);
            m20 setModifier = n41.z;
            ae1.s(setModifier, composer, materialized);
            // The chart box is half of availableHeight tall with 16-unit padding. For example,
            // availableHeight 800 gives a 400-unit box.
            p02 chartModifier = fq.m0(id3.c(id3.a, availableHeight / 2.0F), 16.0F);
            nx1 boxPolicy = sq.c(n41.g, false);
            int chartKeyHash = Long.hashCode(composer.T);
            sg2 chartLocalMap = composer.m();
            p02 chartMaterialized = a94.G(composer, chartModifier);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ae1.s(setMeasurePolicy, composer, boxPolicy);
            ae1.s(setLocalMap, composer, chartLocalMap);
            ad2.w(chartKeyHash, composer, setKeyHash, composer);
            ae1.s(setModifier, composer, chartMaterialized);
            ChartType mode = viewModel.getChartType();
            ChartType chart = ChartType.Chart;
            // The chart-or-list choice is read from the view model, the same way WeatherScreen
            // reads it. Each branch closes its own b0 group before the box's r(true).
            if (mode == chart) {
                composer.b0(1894280670);
                cc1.h(forecast, fillSize, null, false, composer, dirty & 0xe | 0x30, 12);
                composer.r(false);
            } else {
                composer.b0(1894360371);
                ForecastContainer(forecast, composer, dirty & 0xe);
                composer.r(false);
            }
            composer.r(true);
            va4.d(null, 0.0F, 0L, composer, 0, 7);
            // The settings column uses the full-size modifier passed through na.f0 with
            // na.V(composer), then 16-unit padding and 16-unit spacing.
            p02 settingsModifier = fq.m0(na.f0(fillSize, na.V(composer)), 16.0F);
            tz settingsPolicy = rz.a(new bj(16.0F, true, new f((byte) 2)), start, composer, 6);
            int settingsKeyHash = Long.hashCode(composer.T);
            sg2 settingsLocalMap = composer.m();
            p02 settingsMaterialized = a94.G(composer, settingsModifier);
            composer.f0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.p0();
            }
            ae1.s(setMeasurePolicy, composer, settingsPolicy);
            ae1.s(setLocalMap, composer, settingsLocalMap);
            ad2.w(settingsKeyHash, composer, setKeyHash, composer);
            ae1.s(setModifier, composer, settingsMaterialized);
            // The wind and day choosers show here only in chart mode, as in WeatherScreen.
            SettingsPanel(viewModel.getChartType() == chart, composer, 0);
            vw1.f(0, composer);
            vw1.c(0, composer);
            vw1.h(0, composer);
            // The three vw1 calls and the progress indicator run in this fixed order inside the
            // settings column. The two r(true) calls after them close this column and then the
            // outer one.
            ProgressIndicator(0, composer);
            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChartSectionRestart(forecast, availableHeight, changed, (byte) 2);
        }
    }

    /** A divider between the weather panel's sections, as ProductChartContent places it. */
    public static final void divider(Modifier modifier, Composer composer, int changed) {
        va4.d((p02) modifier, 0.0F, 0L, (zz0) composer, changed, 6);
    }

    /**
     * Builds the main scaffold through od1.d with the backgroundGrouped colour. MainTopBar goes in
     * one slot and MainScreenBody in another.
     */
    public static final void MainScreen(Function0 onBack, zz0 composer, int changed) {
        composer.d0(614089675);
        int dirty = (composer.i(onBack) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            AppState appState = (AppState) composer.k(AppLocals.LocalAppState);
            WeatherViewModel viewModel = appState.viewModel;
            PushAlertManager alertSource = appState.alerts;
            ScreenNavigator navigator = (ScreenNavigator) composer.k(AppLocals.LocalNavigator);
            Translator localizer = viewModel.getLanguageTag();
            Activity activity = (Activity) composer.k(cs1.a);
            // The result callback is a LocationPermissionAnswer holding the view model and
            // Activity, rebuilt if either changes. ta4.T pairs it with the vx3 contract to give
            // the launcher passed to the top bar.
            vx3 contract = new vx3((byte) 3);
            boolean invalid = composer.i(viewModel) | composer.i(activity);
            Object onResult = composer.M();
            if (invalid || onResult == h30.a) {
                onResult = new LocationPermissionAnswer(viewModel, activity, (byte) 2);
                composer.m0(onResult);
            }
            hv1 launcher = ta4.T(contract, (Function1) onResult, composer);
            // placeSaved is true when the current place is among the saved forecasts; the top bar
            // receives it with the launcher, alert source, navigator and onBack.
            boolean placeSaved = viewModel.isInForecasts(viewModel.getCurrentWeather());
            // The page state from cc1.A(1, ...) is shared with MainScreenBody.
            q54 pageState = cc1.A(1, composer);
            long background = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).backgroundGrouped;
            od1.d(null,
                    vw1.D(-1391816817,
                            new MainTopBar(viewModel, localizer, launcher, alertSource, navigator, onBack, placeSaved),
                            composer),
                    null, null, null, 0, background, 0L, null,
                    vw1.D(-980727398, new MainScreenBody(pageState, viewModel, onBack, localizer, (byte) 0), composer), composer,
                    805306416);
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps onBack and the caller's changed value; MainScreenRestart is
            // tagged 3.
            scope.d = new MainScreenRestart(onBack, changed, (byte) 3);
        }
    }
}
