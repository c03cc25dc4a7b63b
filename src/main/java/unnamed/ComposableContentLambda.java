/*
 * Holds one of many small bodies in a single Function3 class: a byte variant chooses which body
 * invoke runs, and two stored objects carry that body's captured values. Most variants are
 * composable bodies that take a scope, a composer and a flags int; they skip through composer.U()
 * when R returns false. Variants 9 and 11 build and return a modifier, and variant 10 takes a span
 * style and a start/end range and places a typeface span on a Spannable. Values kept across
 * recompositions follow one pattern: read the slot with M(), and when it equals h30.a or a keyed
 * input changed, build a new object and store it with m0().
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function3 {
    public final byte variant;
    public final Object composeLambda;
    public final Object payload;

    /**
     * The Translator is stored as composeLambda and the second value as payload. The other
     * constructor takes its two objects in the opposite order.
     */
    public ComposableContentLambda(Translator localizer, Object payload, byte flag) {
        this.variant = flag;
        this.composeLambda = localizer;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        // Twelve numbered cases exist, 0 through 11. Any other byte reaches default, which casts
        // payload to CurrentConditionsText and composeLambda to DayTemperatures.
        byte variant = this.variant;
        m02 modifierCompanion = m02.f;
        // An M() result equal to this marker means the slot has never been filled. Each remembered
        // value below is created when that happens.
        vx3 empty = h30.a;
        Object unit = Unit.INSTANCE;
        Object composeLambda = this.composeLambda;
        Object payload = this.payload;
        switch (variant) {
            case 0: {
                ScreenNavigator state = (ScreenNavigator) payload;
                Translator localizer = (Translator) composeLambda;
                az2 rowScope = (az2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                rowScope.getClass();
                // The skip test uses the mask 0x11. With flags 16, R gets (0, false) and the body
                // is skipped through U(); with flags 17 it gets (1, true) and the body composes.
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The click handler is rebuilt whenever i(state) reports a change, so an f6
                    // never refers to an earlier navigator.
                    boolean changed = composer.i(state);
                    Object onClick = composer.M();
                    if (changed || onClick == empty) {
                        onClick = new f6(state, (byte) 0);
                        composer.m0(onClick);
                    }
                    // The label is LocalizedText variant 5 wrapped by vw1.D under a fixed key, and
                    // it is passed with the remembered click handler and the flag value 1572864.
                    kc0.f(1572864, 62, vw1.D(-377325244, new LocalizedText(localizer, (byte) 5), composer), (Function0) onClick, composer, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Translator localizer = (Translator) composeLambda;
                PlaceRules rule = (PlaceRules) payload;
                az2 rowScope = (az2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                rowScope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The icon is drawn with size argument 18.0F. It is followed by the translated
                    // "rules.add_for" text, which fills its one argument with the rule's name from
                    // jd1.F and has a padding argument of 8.0F.
                    jd1.k(2131165273, null, null, 18.0F, 0L, composer, 3120, 20);
                    nq3.b(localizer.translate("rules.add_for", CollectionsKt.listOf(new String[]{jd1.F(rule, localizer)})), fq.q0(modifierCompanion, 8.0F, 0.0F, 0.0F, 14),
                            0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                WidgetState formatter = (WidgetState) payload;
                WidgetItem item = (WidgetItem) composeLambda;
                bz2 columnScope = (bz2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                columnScope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The text comes from the state's d formatter applied to item.w. It is drawn
                    // in the v typography style at font size 10 and weight 700.
                    String text = formatter.d.b(item.w);
                    sw2 style = ((fl0) composer.k(a40.e)).v;
                    long fontSize = g91.u(10);
                    tr3 size = new tr3(fontSize);
                    ex0 weight = new ex0(700);
                    bb1.k(text, null, new or3(style, size, weight, 120), 0, composer, 0, 10);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                Function1 content = (Function1) payload;
                OverlayTarget target = (OverlayTarget) composeLambda;
                vz boxScope = (vz) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The builder is created only once, when the slot is empty, and is reused in
                    // every later composition.
                    Object remembered = composer.M();
                    if (remembered == empty) {
                        remembered = new OverlayContentBuilder();
                        composer.m0(remembered);
                    }
                    OverlayContentBuilder builder = (OverlayContentBuilder) remembered;
                    // The builder is cleared before the content lambda fills it. Without that,
                    // entries from the previous composition would pile up next to the new ones
                    // before a(target, ...) draws them.
                    builder.a.clear();
                    content.invoke(builder);
                    builder.a(target, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                ScreenTexts strings = (ScreenTexts) payload;
                AttributionColors colors = (AttributionColors) composeLambda;
                az2 rowScope = (az2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                rowScope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The "done" entry is looked up in the screen texts. A missing entry falls
                    // back to the literal key "done".
                    String label = (String) strings.d.get("done");
                    nq3.b(label == null ? "done" : label, null, colors.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                Function0 onClick = (Function0) payload;
                Translator localizer = (Translator) composeLambda;
                sl1 scope = (sl1) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                scope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The row colors come from the theme's grouped background role, and the whole
                    // row becomes clickable with the captured onClick.
                    br1 itemColors = xb1.i(((ThemeRoles) composer.k(ThemeLocals.LocalThemeRoles)).backgroundGrouped, composer);
                    p02 clickable = na.v(m02.f, false, null, null, onClick, 15);
                    cc1.f(vw1.D(-1660080511, new LocalizedText(localizer, (byte) 13), composer), clickable, null, va4.j, null, itemColors, composer, 24582, 428);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                Function0 onDismiss = (Function0) payload;
                WeatherViewModel owner = (WeatherViewModel) composeLambda;
                LocationSettings receiver = (LocationSettings) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                receiver.getClass();
                // This variant has no R skip test and always composes. The callback is rebuilt
                // when the owner, the receiver or onDismiss changes, and only bits 1 to 3 of the
                // flags (mask 0xe) go on to na1.d.
                boolean changed = composer.i(owner) | composer.i(receiver) | composer.g(onDismiss);
                Object callback = composer.M();
                if (changed || callback == empty) {
                    callback = new ShowPlaceAction(owner, receiver, onDismiss, (byte) 0);
                    composer.m0(callback);
                }
                na1.d(receiver, (Function0) callback, composer, flags & 0xe);
                return unit;
            }
            case 7: {
                ff2 source = (ff2) payload;
                Translator localizer = (Translator) composeLambda;
                az2 rowScope = (az2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                rowScope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    Object onClick = composer.M();
                    // The SourceClick is created only when the slot is empty. No change check on
                    // source is made here.
                    if (onClick == empty) {
                        onClick = new SourceClick(source, (byte) 0);
                        composer.m0(onClick);
                    }
                    kc0.f(1572870, 62, vw1.D(618908046, new LocalizedText(localizer, (byte) 16), composer), (Function0) onClick, composer, null, null, null, false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                Translator localizer = (Translator) composeLambda;
                yh3 altitude = (u32) payload;
                az2 rowScope = (az2) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                rowScope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    // The key depends on whether an altitude is set: a null value gives
                    // "point.altitude_adjust", and any value such as 120.0 gives
                    // "point.altitude_reset". The empty args list means no placeholders are
                    // filled.
                    String key = (Double) altitude.getValue() == null ? "point.altitude_adjust" : "point.altitude_reset";
                    String[] args = new String[0];
                    localizer.getClass();
                    nq3.b(localizer.translate(key, CollectionsKt.listOf(args)), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 9: {
                Function0 targetProvider = (Function0) payload;
                Function1 modifierFactory = (Function1) composeLambda;
                p02 modifier = (p02) o1;
                zz0 composer = (zz0) o2;
                ((Integer) o3).getClass();
                // The group opened by b0 is closed by r(false) just before the return. The
                // modifier built in between is the result of invoke.
                composer.b0(759876635);
                Object remembered = composer.M();
                if (remembered == empty) {
                    // The target state is created from targetProvider only once. Later changes to
                    // the provider come through the state, not through a new remember.
                    remembered = yf3.b(targetProvider);
                    composer.m0(remembered);
                }
                yh3 targetState = (yh3) remembered;
                Object rememberedAnimatable = composer.M();
                // The animatable starts from the state's first value and uses the c73 converter
                // and threshold. It is also created only once.
                if (rememberedAnimatable == empty) {
                    z92 value = (z92) targetState.getValue();
                    long packedValue = value.a;
                    gw3 converter = c73.b;
                    long threshold = c73.c;
                    z92 visibilityThreshold = new z92(threshold);
                    rememberedAnimatable = new of(value, converter, visibilityThreshold, 8);
                    composer.m0(rememberedAnimatable);
                }
                of animatable = (of) rememberedAnimatable;
                boolean animatableChanged = composer.i(animatable);
                Object effect = composer.M();
                // The effect pairs the target state with the animatable and is rebuilt only when
                // the animatable instance changes. na.g is passed the constant unit as its key.
                if (animatableChanged || effect == empty) {
                    effect = new m(targetState, animatable, null, (byte) 28);
                    composer.m0(effect);
                }
                na.g((Function2) effect, composer, unit);
                kg animationState = animatable.c;
                boolean stateChanged = composer.g(animationState);
                Object valueProvider = composer.M();
                // The value provider reads the animatable's c state, so the factory gets a lambda
                // and not a value captured once.
                if (stateChanged || valueProvider == empty) {
                    valueProvider = new t42(animationState, (byte) 7);
                    composer.m0(valueProvider);
                }
                p02 result = (p02) modifierFactory.invoke((Function0) valueProvider);
                composer.r(false);
                return result;
            }
            case 10: {
                Spannable spannable = (Spannable) payload;
                oc paragraphHolder = (oc) composeLambda;
                qg3 spanStyle = (qg3) o1;
                int start = (Integer) o2;
                int end = (Integer) o3;
                // Missing style parts fall back to defaults: weight fx0.h, style 0 and synthesis
                // 65535. These feed the font lookup on the paragraph's font resolver.
                tl3 fontFamily = spanStyle.f;
                fx0 styleWeight = spanStyle.c;
                fx0 fontWeight = styleWeight == null ? fx0.h : styleWeight;
                bx0 fontStyle = spanStyle.d;
                int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                cx0 fontSynthesis = spanStyle.e;
                int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                pc paragraph = (pc) paragraphHolder.g;
                yw3 resolved = ((ow0) paragraph.j).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
                Typeface typeface;
                if (!(resolved instanceof yw3)) {
                    pq3 previous = paragraph.o;
                    Object value = (paragraph.o = new pq3(resolved, previous)).h;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = resolved.f;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start
                // or end is not covered by the typeface span.
                spannable.setSpan(new qw0(typeface, (byte) 1), start, end, 33);
                return unit;
            }
            case 11: {
                cp3 current = (cp3) payload;
                v22 key = (v22) composeLambda;
                p02 modifier = (p02) o1;
                zz0 composer = (zz0) o2;
                ((Integer) o3).getClass();
                // The group opened by b0 is closed by r(false) before the modifier is returned.
                composer.b0(-102778667);
                Object rememberedScope = composer.M();
                if (rememberedScope == empty) {
                    rememberedScope = na.B(composer);
                    composer.m0(rememberedScope);
                }
                g80 coroutineScope = (g80) rememberedScope;
                // The state starts at null and survives recompositions. The sb1.R call below keeps
                // latest pointing at the newest current on each pass.
                Object rememberedState = composer.M();
                if (rememberedState == empty) {
                    rememberedState = sb1.L(null);
                    composer.m0(rememberedState);
                }
                u32 state = (u32) rememberedState;
                u32 latest = sb1.R(current, composer);
                boolean keyChanged = composer.g(key);
                Object disposable = composer.M();
                // This disposable callback gets the state and the key, and it is rebuilt whenever
                // the key changes. na.c is passed the same key.
                if (keyChanged || disposable == empty) {
                    disposable = new MultiStepFunction(state, key, (byte) 23);
                    composer.m0(disposable);
                }
                na.c(key, (Function1) disposable, composer);
                boolean changed = composer.i(coroutineScope) | composer.g(key) | composer.g(latest);
                Object handler = composer.M();
                // The pointer handler is rebuilt when the coroutine scope, the key or latest
                // changes. The handler is attached to the plain companion modifier under the same
                // key.
                if (changed || handler == empty) {
                    handler = new fp3(coroutineScope, state, key, latest);
                    composer.m0(handler);
                }
                p02 result = al3.a(modifierCompanion, key, (PointerInputEventHandler) handler);
                composer.r(false);
                return result;
            }
            default: {
                CurrentConditionsText current = (CurrentConditionsText) payload;
                DayTemperatures range = (DayTemperatures) composeLambda;
                uz scope = (uz) o1;
                zz0 composer = (zz0) o2;
                int flags = (Integer) o3;
                scope.getClass();
                if (composer.R(flags & 1, (flags & 0x11) != 16)) {
                    String degrees = current.d;
                    // A present temperature such as "21" becomes "21°". A null temperature shows
                    // an en dash.
                    String text = degrees != null ? degrees.concat("\u00b0") : "\u2013";
                    el0 typographyLocal = a40.e;
                    sw2 style = ((fl0) composer.k(typographyLocal)).t;
                    long fontSize = g91.u(28);
                    tr3 size = new tr3(fontSize);
                    ex0 weight = new ex0(700);
                    bb1.k(text, null, new or3(style, size, weight, 120), 1, composer, 3072, 2);
                    // The low/high line is drawn only when the range exists and both ends are
                    // non-null. For low 12 and high 25 it reads "↓ 12°  ↑ 25°". Each branch opens
                    // a group with its own b0 key and closes it with r(false), so both paths leave
                    // the group stack balanced.
                    if ((range != null ? range.c : null) != null && range.b != null) {
                        composer.b0(-2060010632);
                        Long low = range.c;
                        Long high = range.b;
                        String rangeText = "\u2193 " + low + "\u00b0  \u2191 " + high + "\u00b0";
                        sw2 rangeStyle = ((fl0) composer.k(typographyLocal)).v;
                        long rangeFontSize = g91.u(12);
                        tr3 rangeSize = new tr3(rangeFontSize);
                        bb1.k(rangeText, null, new or3(rangeStyle, rangeSize, null, 124), 1, composer, 3072, 2);
                        composer.r(false);
                    } else {
                        composer.b0(-2059650257);
                        composer.r(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * The payload comes first and composeLambda second, the reverse of the Translator constructor.
     * Callers must pass the two objects in this order.
     */
    public ComposableContentLambda(Object payload, Object composeLambda, byte flag) {
        this.variant = flag;
        this.payload = payload;
        this.composeLambda = composeLambda;
    }
}
