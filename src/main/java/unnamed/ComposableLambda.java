/*
 * Stores up to four captured values with a case number and, when called with two arguments, runs
 * the body that caseIndex selects, casting the captured values to the types that case expects.
 * Each specialised constructor fixes caseIndex and puts its arguments in the slots its case later
 * reads, while the two general constructors take the case number from the caller. Most cases treat
 * the first argument as a zz0 composer and the second as an Integer of flags; case 2 instead takes
 * a PlaceRules and a Function1. Every case returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Holds the captured values of several small lambdas; caseIndex selects which body runs. */
public final class ComposableLambda implements Function2 {
    /**
     * Fixed for the life of the instance: the two general constructors take it from the caller,
     * and the others set a constant from 4 to 12.
     */
    public final byte caseIndex;
    /**
     * What each slot holds depends on caseIndex; a value of the wrong type is only caught by the
     * cast inside invoke, as a ClassCastException.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores the four values in order with the given case number; the constructor below does the
     * same and ignores its int argument.
     */
    public ComposableLambda(Object first, Object second, Object third, Object fourth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    public ComposableLambda(byte caseIndex, int ignored, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = caseIndex;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
        this.captured3 = fourth;
    }

    /**
     * Fixes case 4 and stores content in captured3 and overlay in captured2, the reverse of the
     * parameter order, which is where case 4 reads them back.
     */
    public ComposableLambda(p02 modifier, u32 state, z10 content, yn overlay) {
        this.caseIndex = (byte) 4;
        this.captured0 = modifier;
        this.captured1 = state;
        this.captured3 = content;
        this.captured2 = overlay;
    }

    /**
     * Fixes case 11; strings is passed last but stored in captured0, and the three states fill
     * captured1 to captured3 in order.
     */
    public ComposableLambda(u32 firstState, u32 secondState, u32 thirdState, Translator strings) {
        this.caseIndex = (byte) 11;
        this.captured1 = firstState;
        this.captured2 = secondState;
        this.captured3 = thirdState;
        this.captured0 = strings;
    }

    /**
     * Fixes case 12; strings goes to captured0 and repository to captured1, swapping the parameter
     * order, and the int argument is ignored.
     */
    public ComposableLambda(WeatherForecastRepository repository, Translator strings, LocationSettings settings, g80 scope, int ignored) {
        this.caseIndex = (byte) 12;
        this.captured1 = repository;
        this.captured0 = strings;
        this.captured2 = settings;
        this.captured3 = scope;
    }

    /**
     * Fixes case 10; value goes to captured3 and onClick to captured2, and case 10 passes them on
     * in the parameter order again.
     */
    public ComposableLambda(p02 modifier, String text, RowValue value, Function1 onClick, int ignored) {
        this.caseIndex = (byte) 10;
        this.captured0 = modifier;
        this.captured1 = text;
        this.captured3 = value;
        this.captured2 = onClick;
    }

    /**
     * Fixes case 9; leading is stored in captured3 and trailing in captured2, and case 9 reads
     * them back in the order leading, title, entry, trailing.
     */
    public ComposableLambda(z10 leading, String title, RowEntry entry, z10 trailing, int ignored) {
        this.caseIndex = (byte) 9;
        this.captured3 = leading;
        this.captured0 = title;
        this.captured1 = entry;
        this.captured2 = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                Translator strings = (Translator) this.captured0;
                WindWindow windWindow = (WindWindow) this.captured1;
                Function1 onChange = (Function1) this.captured2;
                z10 content = (z10) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                // The flags are split into bit 0 and a test of the low two bits: 2 gives (2 & 3)
                // == 2, so the second argument is false, while 3 gives true; when composer.R
                // returns false the body is skipped and composer.U runs instead. Cases 1, 3, 4, 6,
                // 7, 11 and 13 use the same test.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    String title = strings.translate("rules.wind_window.daylight", CollectionsKt.listOf(new String[0]));
                    String hint = strings.translate("rules.wind_window.daylight_hint", CollectionsKt.listOf(new String[0]));
                    boolean checked = windWindow.d;
                    // The single | evaluates both composer calls, so each captured value reaches
                    // the composer on every pass; a new DaylightToggle is built when either call
                    // reports true or composer.M returns h30.a.
                    boolean changed = composer.g(onChange) | composer.i(windWindow);
                    Object remembered = composer.M();
                    if (changed || remembered == h30.a) {
                        remembered = new DaylightToggle(onChange, windWindow, (byte) 0);
                        composer.m0(remembered);
                    }
                    RadarUiUtils.SettingRow(title, hint, checked, (Function1) remembered, composer, 0);
                    String minHours = strings.translate("rules.wind_window.min_hours", CollectionsKt.listOf(new String[0]));
                    qr3 textStyle = ((ax3) composer.k(dx3.a)).k;
                    nq3.b(minHours, null, ((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).labelSecondary, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    WindWindow.Companion companion = WindWindow.Companion;
                    companion.getClass();
                    List options = WindWindow.h;
                    // The option list is the static WindWindow.h, handed with the current
                    // windWindow, onChange and strings to dm1 under case 1.
                    u91.f(id3.a, 0.0F, vw1.D(-190832691, new dm1(options, windWindow, onChange, strings, (byte) 1), composer), composer, 390);
                    // content is invoked last, after the daylight row, the minimum-hours label and
                    // the options.
                    content.invoke(composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Set selected = (Set) this.captured0;
                yh3 kindState = (u32) this.captured1;
                u32 firstState = (u32) this.captured2;
                u32 secondState = (u32) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    WeatherKind weatherKind = (WeatherKind) kindState.getValue();
                    // The e2 callback is rebuilt when any of the three states reports a change;
                    // the chips receive the state's current value cast to WeatherKind.
                    boolean changed = composer.g(kindState) | composer.g(firstState) | composer.g(secondState);
                    Object remembered = composer.M();
                    if (changed || remembered == h30.a) {
                        remembered = new e2(kindState, firstState, secondState, (byte) 3);
                        composer.m0(remembered);
                    }
                    RadarUiUtils.RainRuleChips(weatherKind, selected, (Function1) remembered, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.captured0;
                hv1 permissionLauncher = (hv1) this.captured1;
                PushAlertManager alertManager = (PushAlertManager) this.captured2;
                u32 pendingRequest = (u32) this.captured3;
                PlaceRules placeRules = (PlaceRules) obj;
                Function1 onResult = (Function1) obj2;
                // getClass throws NullPointerException for a null argument before any other work
                // is done.
                placeRules.getClass();
                onResult.getClass();
                // Below API 33 needsPermission is always false, so the alert is updated directly;
                // from 33 on it is true only when nw3.u returns nonzero for the notification
                // permission.
                boolean needsPermission = Build.VERSION.SDK_INT >= 33
                        && nw3.u(context, "android.permission.POST_NOTIFICATIONS") != 0;
                // Both conditions are needed: places with no active rule go straight to
                // updateAlert even while the permission is missing.
                if (placeRules.hasActiveRule() && needsPermission) {
                    // Remember the request until the notification permission has been answered.
                    pendingRequest.setValue(new ue2(placeRules, onResult));
                    permissionLauncher.S("android.permission.POST_NOTIFICATIONS");
                } else {
                    alertManager.updateAlert(placeRules, onResult);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Bitmap bitmap = (Bitmap) this.captured0;
                WidgetState widgetState = (WidgetState) this.captured1;
                // The translator comes from widgetState.d rather than from a captured slot.
                Translator strings = widgetState.d;
                CurrentConditionsText style = (CurrentConditionsText) this.captured2;
                WidgetItem handler = (WidgetItem) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The header comes first, then a 2.0 spacer from he1.D, then either the image
                    // or the no-data text.
                    he1.e(new b54(mg0.a), 1, vw1.D(1663562261, new WidgetHeaderContent(widgetState, style, handler, (byte) 1), composer), composer, 3072, 2);
                    t11 base = t11.a;
                    od1.g(he1.D(base, 2.0F), composer, 0);
                    // A null bitmap shows the translated no-data text at font size 12 in the v
                    // color of the fl0 local; each branch sits between composer.b0 with its own
                    // integer and composer.r(false).
                    if (bitmap != null) {
                        composer.b0(1574910527);
                        nw3.h(new ip(bitmap), strings.translate("widget.meteogram.name", CollectionsKt.listOf(new String[0])), he1.u(base), 0, null, composer, 0, 24);
                        composer.r(false);
                    } else {
                        composer.b0(1575210483);
                        String noData = strings.translate("meteogram.no_data", CollectionsKt.listOf(new String[0]));
                        sw2 color = ((fl0) composer.k(a40.e)).v;
                        long fontSize = g91.u(12);
                        bb1.k(noData, null, new or3(color, new tr3(fontSize), null, 124), 0, composer, 0, 10);
                        composer.r(false);
                    }
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                p02 modifier = (p02) this.captured0;
                u32 state = (u32) this.captured1;
                z10 content = (z10) this.captured3;
                yn overlay = (yn) this.captured2;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    Object remembered = composer.M();
                    // Keyed on nothing but the h30.a check, so this BoxModifierCallback is made once and a new
                    // state value does not rebuild it.
                    if (remembered == h30.a) {
                        remembered = new BoxModifierCallback(state, (byte) 11);
                        composer.m0(remembered);
                    }
                    // nt2.E combines the caller's modifier with the remembered callback, and the
                    // result goes to a94.G below.
                    p02 boxModifier = nt2.E(modifier, (Function1) remembered);
                    nx1 measurePolicy = sq.c(n41.g, true);
                    int hashCode = Long.hashCode(composer.T);
                    sg2 locals = composer.m();
                    p02 materialized = a94.G(composer, boxModifier);
                    b30.c.getClass();
                    // composer.S picks composer.l with qj1.X, otherwise composer.p0; the policy,
                    // locals, hash code and modifier are then passed to ae1.s in that order, the
                    // same sequence case 6 uses.
                    composer.f0();
                    if (composer.S) {
                        composer.l(qj1.X);
                    } else {
                        composer.p0();
                    }
                    ae1.s(n41.B, composer, measurePolicy);
                    ae1.s(n41.A, composer, locals);
                    ae1.s(n41.C, composer, Integer.valueOf(hashCode));
                    ae1.r(composer);
                    ae1.s(n41.z, composer, materialized);
                    // content is invoked before overlay.b, and composer.r(true) follows both.
                    content.invoke(composer, 0);
                    // As with the callback above, the FlagSetter is built only while composer.M
                    // returns h30.a and is not rebuilt for a new state value.
                    Object rememberedAction = composer.M();
                    if (rememberedAction == h30.a) {
                        rememberedAction = new FlagSetter(state, (byte) 6);
                        composer.m0(rememberedAction);
                    }
                    overlay.b((Function0) rememberedAction, composer, 6);
                    composer.r(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 action = (Function0) this.captured0;
                p02 modifier = (p02) this.captured1;
                ListEntry entry = (ListEntry) this.captured2;
                ListEntryState entryState = (ListEntryState) this.captured3;
                zz0 composer = (zz0) obj;
                ((Integer) obj2).getClass();
                // The Integer is only null-checked by getClass and its value is ignored; cc1.J(1)
                // is passed as the flags, as in cases 8, 10, 12 and the default branch.
                cc1.e(action, modifier, entry, entryState, composer, cc1.J(1));
                return Unit.INSTANCE;
            }
            case 6: {
                AttributionColors palette = (AttributionColors) this.captured0;
                Iterable lines = (List) this.captured1;
                AttributionTitle label = (AttributionTitle) this.captured2;
                String suffix = (String) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    p02 padded = fq.o0(m02.f, 0.0F, 2.0F, 1);
                    tz columnPolicy = rz.a(db1.f_2, n41.s, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    sg2 locals = composer.m();
                    p02 materialized = a94.G(composer, padded);
                    b30.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.l(qj1.X);
                    } else {
                        composer.p0();
                    }
                    ae1.s(n41.B, composer, columnPolicy);
                    ae1.s(n41.A, composer, locals);
                    ae1.s(n41.C, composer, Integer.valueOf(hashCode));
                    ae1.r(composer);
                    ae1.s(n41.z, composer, materialized);
                    // With a link in label.c, the text is appended under an lq1 annotation styled
                    // with palette.c; builder.e returns an index that the finally block hands to
                    // builder.d, even if builder.c throws.
                    tg builder = new tg();
                    String link = label.c;
                    String text = label.a;
                    if (link != null) {
                        long linkColor = palette.c;
                        qg3 linkStyle = new qg3(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                        int index = builder.e(new lq1(link, new wq3(linkStyle, null, null, null)));
                        try {
                            builder.c(text);
                        } finally {
                            builder.d(index);
                        }
                    } else {
                        builder.c(text);
                    }
                    // A non-null suffix follows after two spaces: text Rain with suffix X becomes
                    // Rain  X.
                    if (suffix != null) {
                        builder.c("  ".concat(suffix));
                    }
                    vg annotated = builder.g();
                    qr3 titleStyle = ((ax3) composer.k(dx3.a)).k;
                    // The title uses palette.a with the k style of the ax3 local; each line below
                    // uses palette.b with the l style.
                    nq3.c(annotated, null, palette.a, 0L, 0L, 0L, 0, false, 0, 0, null, null, titleStyle, composer, 0, 262138);
                    composer.b0(1870618167);
                    // An empty list leaves only the title; the cast to Iterable<String> makes a
                    // non-String element throw ClassCastException inside the loop.
                    for (String line : (Iterable<String>) lines) {
                        qr3 lineStyle = ((ax3) composer.k(dx3.a)).l;
                        nq3.b(line, null, palette.b, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, lineStyle, composer, 0, 0, 131066);
                    }
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Translator strings = (Translator) this.captured0;
                ListItem item = (ListItem) this.captured1;
                Function0 action = (Function0) this.captured2;
                WeatherViewModel state = (WeatherViewModel) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    p02 padded = fq.p0(m02.f, 14.0F, 4.0F, 4.0F, 4.0F);
                    f alignment = new f((byte) 2);
                    // All four captured values are handed to dm1 under case 5, which builds the
                    // row content inside the padded db1.c layout with 4.0 spacing.
                    db1.c(padded, new bj(4.0F, true, alignment), null, n41.q, 0, 0, vw1.D(1082290271, new dm1(strings, item, action, state, (byte) 5), composer), composer, 1575984, 52);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                gz column = (gz) this.captured0;
                wa3 state = (wa3) this.captured1;
                ax3 typography = (ax3) this.captured2;
                z10 content = (z10) this.captured3;
                zz0 composer = (zz0) obj;
                ((Integer) obj2).getClass();
                fx1.b(column, state, typography, content, composer, cc1.J(1));
                return Unit.INSTANCE;
            }
            case 9: {
                zz0 composer = (zz0) obj;
                RowEntry entry = (RowEntry) this.captured1;
                ((Integer) obj2).getClass();
                // Case 9 passes cc1.J(3079) instead of cc1.J(1) and casts each slot inline, in the
                // order leading, title, entry, trailing.
                ListRows.g((z10) this.captured3, (String) this.captured0, entry, (z10) this.captured2, composer, cc1.J(3079));
                return Unit.INSTANCE;
            }
            case 10: {
                zz0 composer = (zz0) obj;
                ((Integer) obj2).getClass();
                ListRows.c((p02) this.captured0, (String) this.captured1, (RowValue) this.captured3, (Function1) this.captured2, composer, cc1.J(1));
                return Unit.INSTANCE;
            }
            case 11: {
                u32 firstState = (u32) this.captured1;
                u32 secondState = (u32) this.captured2;
                u32 thirdState = (u32) this.captured3;
                Translator strings = (Translator) this.captured0;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Only firstState is given to composer.g, so the ActionTask is rebuilt when
                    // firstState reports a change or composer.M returns h30.a; changes to
                    // secondState and thirdState alone do not rebuild it.
                    boolean changed = composer.g(firstState);
                    Object remembered = composer.M();
                    if (changed || remembered == h30.a) {
                        remembered = new ActionTask(secondState, firstState, thirdState, (byte) 17);
                        composer.m0(remembered);
                    }
                    // The remembered Function0 goes first to ta4.i, with the content built by
                    // StringResourceLambda under case 8.
                    ta4.i((Function0) remembered, null, false, null, null, null, vw1.D(-944250805, new StringResourceLambda(strings, (byte) 8), composer), composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                WeatherForecastRepository repository = (WeatherForecastRepository) this.captured1;
                Translator strings = (Translator) this.captured0;
                LocationSettings settings = (LocationSettings) this.captured2;
                g80 scope = (g80) this.captured3;
                zz0 composer = (zz0) obj;
                ((Integer) obj2).getClass();
                RadarUiUtils.e(repository, strings, settings, scope, composer, cc1.J(1));
                return Unit.INSTANCE;
            }
            case 13: {
                MeteogramRadarFrame status = (MeteogramRadarFrame) this.captured0;
                Context context = (Context) this.captured1;
                String label = (String) this.captured2;
                WidgetState widgetState = (WidgetState) this.captured3;
                zz0 composer = (zz0) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // compact is true when hi0.a on the li0 value of the a40.a local and 90.0
                    // returns a negative number.
                    boolean compact = hi0.a(li0.a(((li0) composer.k(a40.a)).a), 90.0F) < 0;
                    RainViewState state = status != null ? status.f : null;
                    // A null status or a null f leaves mapped at -1; otherwise the RainViewState
                    // ordinal is looked up in the switch map.
                    int mapped = state == null ? -1 : RainWidgetWhenMappings.$SwitchMap$unnamed$RainViewState[state.ordinal()];
                    // mapped 1 selects 2131165260, 2 or 3 selects 2131165256, and anything else,
                    // -1 included, selects 2131165286.
                    int iconRes = mapped != 1 ? (mapped != 2 && mapped != 3 ? 2131165286 : 2131165256) : 2131165260;
                    sw2 tint;
                    // Only Raining and Soon take the a color of the fl0 local; a null status and
                    // every other state take v.
                    if ((status != null ? status.f : null) != RainViewState.Raining && (status != null ? status.f : null) != RainViewState.Soon) {
                        composer.b0(585164383);
                        tint = ((fl0) composer.k(a40.e)).v;
                        composer.r(false);
                    } else {
                        composer.b0(585100616);
                        tint = ((fl0) composer.k(a40.e)).a;
                        composer.r(false);
                    }
                    // compact, the icon and the tint are handed with the captured values to
                    // RainStatusContent.
                    db1.e(null, vw1.D(748171369, new RainStatusContent(context, label, status, widgetState, compact, iconRes, tint), composer), composer, 48);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseIndex outside 0 to 13, including negative bytes; captured0
                // must be a List.
                List items = (List) this.captured0;
                Function1 primaryAction = (Function1) this.captured2;
                Function1 secondaryAction = (Function1) this.captured3;
                zz0 composer = (zz0) obj;
                ((Integer) obj2).getClass();
                int flags = cc1.J(1);
                // captured1 is handed on without a cast, so its type is checked only inside InfoDialogs.a.
                InfoDialogs.a(items, this.captured1, primaryAction, secondaryAction, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
