/*
 * Builds the rain card: a column holding the rain summary row plus, when the view model has an
 * error, a translated error line. RainCard reads the app state, lays out the column, delegates the
 * rain content to RainDetails and then adds the error text. RainDetails turns the current nowcast
 * and the forecast's hourly data into a RainView, then draws a compact row, a two-line block or
 * nothing. Each function opens a restart group and, before returning, hands the current scope an
 * update object carrying its arguments, so the composer can run it again later. currentInstant
 * supplies a clock-driven Instant that callers can pass in.
 */
package unnamed;

import java.time.Clock;
import java.time.Instant;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class RainCardKt {
    /**
     * Composition local holding the Clock that currentInstant reads, so a different clock can be
     * provided there.
     */
    public static final el0 LocalClock = new el0(new SerializerFactory((byte) 5), (byte) 1);

    public static final void RainCard(Forecast forecast, Instant instant, p02 modifier, boolean compact, zz0 composer, int changed) {
        composer.d0(646929702);
        // Packs three bits per parameter: forecast gives 4 if changed or 2 if not, and instant
        // gives 32 or 16. 0x180 is always set in the third slot. Example: nothing changed and
        // changed = 0x400 gives 2|16|0x180|0x400 = 0x492 = 1170.
        int dirty = changed | (composer.i(forecast) ? 4 : 2) | (composer.i(instant) ? 32 : 16) | 0x180;
        p02 resultModifier;
        // The body runs only when the masked bits differ from 1170, meaning some argument changed,
        // or when the composer forces it through the low bit. Otherwise it is skipped below.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            tz columnPolicy = rz.a(new bj(4.0F, true, new f((byte) 2)), n41.s, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            sg2 localMap = composer.m();
            m02 companion = m02.f;
            p02 materialized = a94.G(composer, companion);
            // Starts the column node, then either creates it with the constructor while inserting
            // or reuses the existing node. The four ae1 calls after it must follow before the
            // children are emitted.
            composer.f0();
            if (composer.S) {
                composer.l(qj1.X);
            } else {
                composer.p0();
            }
            ae1.s(n41.B, composer, columnPolicy);
            ae1.s(n41.A, composer, localMap);
            Integer keyHashValue = keyHash;
            ae1.s(n41.C, composer, keyHashValue);
            ae1.r(composer);
            ae1.s(n41.z, composer, materialized);
            // Passes the forecast and instant change bits through; RainDetails compares compact
            // itself.
            RainDetails(forecast, instant, compact, composer, dirty & 0x7e);
            // The branch keys differ by one, so the slot table can tell whether the error line was
            // present in the last pass.
            ErrorState errorState = (ErrorState) viewModel.errorMessage.getValue();
            if (errorState == null) {
                composer.b0(-1615294983);
                composer.r(false);
                resultModifier = companion;
            } else {
                composer.b0(-1615294982);
                Translator strings = viewModel.getLanguageTag();
                String name = errorState.name;
                String[] args = new String[0];
                // The error name is used as the translation key, with an empty argument list.
                String text = strings.translate(name, CollectionsKt.listOf(args));
                qr3 style = ((ax3) composer.k(dx3.a)).l;
                long color = ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelSecondary;
                resultModifier = companion;
                nq3.b(text, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.r(false);
            }
            // Closes the column node opened above.
            composer.r(true);
        } else {
            // Skipped pass: the previous output is kept and the passed modifier goes to the update
            // object.
            composer.U();
            resultModifier = modifier;
        }
        // A null scope means there is nothing that can rerun this call, so no update object is
        // stored.
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new RainCardUpdate(forecast, instant, resultModifier, compact, changed);
        }
    }

    /**
     * Draws nothing when no nowcast is loaded or when the rain calculation throws. When a RainView
     * is available, the compact flag chooses between a single row and a column with a source line
     * underneath.
     */
    public static final void RainDetails(Forecast forecast, Instant instant, boolean compact, zz0 composer, int changed) {
        m20 setModifier = n41.z;
        m20 setCompositeKeyHash = n41.C;
        m20 setCompositionLocals = n41.A;
        m20 setMeasurePolicy = n41.B;
        gp centerVertically = n41.q;
        composer.d0(176421199);
        int dirty;
        // A zero slot in changed means the caller gave no change information for that argument, so
        // it is compared here. Example: with changed = 0x7e from RainCard, only compact is
        // checked.
        if ((changed & 6) == 0) {
            dirty = (composer.i(forecast) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(instant) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(compact) ? 256 : 128;
        }
        // Uses the same skip rule as RainCard, with three slots. 146 = 0x92 means all three
        // arguments are unchanged.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            WeatherViewModel viewModel = ((AppState) composer.k(AppLocals.LocalAppState)).viewModel;
            Translator strings = viewModel.getLanguageTag();
            Nowcast nowcast = (Nowcast) viewModel.get_currentWeather().getValue();
            Number positiveAge = null;
            RainView rainView;
            if (nowcast != null) {
                Object result;
                try {
                    // The RainView is derived from the nowcast, the forecast's rain hours, the
                    // unit settings and the instant. Every Throwable is caught, so a failure here
                    // never escapes the composition.
                    result = RainCalculator.rainViewWithinRainHours(nowcast, RainCalculator.rainHours(forecast.hourly), viewModel.getUnitConfig(), instant);
                } catch (Throwable e) {
                    result = new bx2(e);
                }
                // A failed calculation shows no rain row.
                rainView = (RainView) (result instanceof bx2 ? null : result);
            } else {
                rainView = null;
            }
            Navigator navigator = (Navigator) composer.k(AppLocals.LocalNavigator);
            // The card is clickable only when the source key equals "rain.source.radar". A null
            // RainView yields a null key, which does not match.
            boolean isRadar = jd1.s(rainView != null ? rainView.sourceKey : null, "rain.source.radar");
            zr0 baseModifier = id3.a;
            el0 rolesLocal = ThemeLocals.LocalThemeRoles;
            // The grouped background with a 12-unit shape is applied in every branch. The click
            // modifier from the radar branch is chained after it.
            p02 backgroundModifier = jd1.u(baseModifier, ((ThemeRoles) composer.k(rolesLocal)).backgroundGrouped, qy2.a(12.0F));
            m02 companion = m02.f;
            p02 clickModifier;
            if (isRadar) {
                composer.b0(2037068800);
                p02 clipped = id1.t(companion, qy2.a(12.0F));
                String[] args = new String[0];
                String label = strings.translate("radar.open", CollectionsKt.listOf(args));
                boolean navigatorChanged = composer.i(navigator);
                Object remembered = composer.M();
                // The navigation lambda is rebuilt only when the navigator changes or on the first
                // pass. Otherwise the stored instance is reused, so the click modifier keeps the
                // same handler.
                if (navigatorChanged || remembered == h30.a) {
                    remembered = new NavigateRadarLambda(navigator, (byte) 2);
                    composer.m0(remembered);
                }
                clickModifier = na.v(clipped, false, label, null, (Function0) remembered, 13);
                composer.r(false);
            } else {
                composer.b0(2037071511);
                composer.r(false);
                clickModifier = companion;
            }
            p02 cardModifier = backgroundModifier.c(clickModifier);
            hc1 constructor = qj1.X;
            // Compact layout: icon, message and source on one row. The source text takes weight
            // 1.0 and fills the remaining width.
            if (rainView != null && compact) {
                composer.b0(-1275209765);
                p02 padded = fq.n0(cardModifier, 12.0F, 8.0F);
                zy2 rowPolicy = yy2.a(new bj(6.0F, true, new f((byte) 2)), centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                sg2 localMap = composer.m();
                p02 materialized = a94.G(composer, padded);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                ae1.s(setMeasurePolicy, composer, rowPolicy);
                ae1.s(setCompositionLocals, composer, localMap);
                ad2.w(keyHash, composer, setCompositeKeyHash, composer);
                ae1.s(setModifier, composer, materialized);
                jd1.k(2131165260, null, null, 18.0F, ((ThemeRoles) composer.k(rolesLocal)).tint, composer, 3120, 4);
                String messageText = strings.text(rainView.message);
                el0 typographyLocal = dx3.a;
                qr3 messageStyle = ((ax3) composer.k(typographyLocal)).k;
                fx0 weight = fx0.j;
                nq3.b(messageText, null, ((ThemeRoles) composer.k(rolesLocal)).tint, null, 0L, weight, 0L, null, null, 0L, 2, false, 2, 0, messageStyle, composer, 1572864,
                        24960, 110522);
                // Prefixes the source with a middle dot so it reads as a continuation of the
                // message.
                String sourceText = "\u00b7 ".concat(strings.text(rainView.sourceKey));
                ll1 weightModifier = new ll1(1.0F, false);
                qr3 sourceStyle = ((ax3) composer.k(typographyLocal)).l;
                nq3.b(sourceText, weightModifier, ((ThemeRoles) composer.k(rolesLocal)).labelSecondary, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, sourceStyle, composer, 0, 24960,
                        110584);
                composer.r(true);
                composer.r(false);
            } else if (rainView != null) {
                // Full layout: a column whose first row holds the icon and message, followed by
                // the source line.
                composer.b0(2037103211);
                p02 padded = fq.m0(cardModifier, 12.0F);
                tz columnPolicy = rz.a(new bj(2.0F, true, new f((byte) 2)), n41.s, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                sg2 localMap = composer.m();
                p02 materialized = a94.G(composer, padded);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                ae1.s(setMeasurePolicy, composer, columnPolicy);
                ae1.s(setCompositionLocals, composer, localMap);
                ad2.w(keyHash, composer, setCompositeKeyHash, composer);
                ae1.s(setModifier, composer, materialized);
                zy2 rowPolicy = yy2.a(new bj(8.0F, true, new f((byte) 2)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                sg2 rowLocalMap = composer.m();
                p02 rowModifier = a94.G(composer, companion);
                composer.f0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.p0();
                }
                ae1.s(setMeasurePolicy, composer, rowPolicy);
                ae1.s(setCompositionLocals, composer, rowLocalMap);
                ad2.w(rowKeyHash, composer, setCompositeKeyHash, composer);
                ae1.s(setModifier, composer, rowModifier);
                jd1.k(2131165260, null, null, 20.0F, ((ThemeRoles) composer.k(rolesLocal)).tint, composer, 3120, 4);
                String messageText = strings.text(rainView.message);
                el0 typographyLocal = dx3.a;
                qr3 messageStyle = ((ax3) composer.k(typographyLocal)).h;
                nq3.b(messageText, null, ((ThemeRoles) composer.k(rolesLocal)).tint, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                        131066);
                composer.r(true);
                // The age is appended only when it is above zero. Example: 5 gives " · 5 min",
                // while 0 or null adds nothing.
                Number age = rainView.sourceAgeMinutes;
                String ageText;
                if (age != null) {
                    if (age.longValue() > 0L) {
                        positiveAge = age;
                    }
                    if (positiveAge != null) {
                        ageText = " \u00b7 " + positiveAge.longValue() + " min";
                    } else {
                        ageText = "";
                    }
                } else {
                    ageText = "";
                }
                String sourceText = strings.text(rainView.sourceKey).concat(ageText);
                // 28 equals the 20-unit icon plus the 8-unit row spacing, so the source line
                // starts under the message text.
                p02 indented = fq.q0(companion, 28.0F, 0.0F, 0.0F, 14);
                qr3 sourceStyle = ((ax3) composer.k(typographyLocal)).l;
                nq3.b(sourceText, indented, ((ThemeRoles) composer.k(rolesLocal)).labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sourceStyle, composer, 48, 0,
                        131064);
                composer.r(true);
                composer.r(false);
            } else {
                // An empty group keeps the slot structure consistent when there is no rain view to
                // show.
                composer.b0(-1273631245);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        hu2 scope = composer.t();
        if (scope != null) {
            scope.d = new RainDetailsUpdate(forecast, instant, compact, changed);
        }
    }

    /**
     * Returns an Instant held in remembered state and driven by the Clock from LocalClock. The
     * clock is read on every call, but that value seeds the state only the first time.
     */
    public static final Instant currentInstant(zz0 composer) {
        Clock clock = (Clock) composer.k(RainCardKt.LocalClock);
        Instant instant = clock.instant();
        boolean clockChanged = composer.i(clock);
        Object remembered = composer.M();
        vx3 empty = h30.a;
        // The ticker is rebuilt when the provided clock changes.
        if (clockChanged || remembered == empty) {
            remembered = new ClockTicker(clock, null, (byte) 0);
            composer.m0(remembered);
        }
        Function2 ticker = (Function2) remembered;
        Object rememberedState = composer.M();
        // The state is created once. Later passes keep the stored value even if the clock changes.
        if (rememberedState == empty) {
            rememberedState = sb1.L(instant);
            composer.m0(rememberedState);
        }
        u32 state = (u32) rememberedState;
        boolean tickerChanged = composer.i(ticker);
        Object rememberedEffect = composer.M();
        // The effect is rebuilt when the ticker instance changes, and it writes ticks into the
        // same state.
        if (tickerChanged || rememberedEffect == empty) {
            rememberedEffect = new InstantEffect(ticker, state, null, (byte) 1);
            composer.m0(rememberedEffect);
        }
        // The effect is keyed on the clock, so providing a new clock restarts it.
        na.g((Function2) rememberedEffect, composer, clock);
        Instant value = (Instant) state.getValue();
        return value;
    }
}
