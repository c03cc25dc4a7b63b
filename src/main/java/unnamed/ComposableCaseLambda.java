/*
 * Renders one of many small UI pieces, or runs one scroll step, through a single two-argument
 * function object. The constructor stores a variant byte and three untyped slots, and invoke casts
 * those slots according to the variant before calling the matching body. Most bodies take a
 * composer in the first argument and an integer of change flags in the second, and they skip their
 * work when the composer allows it. Variant 23 is the exception: its first argument is a Float
 * scroll delta, and it updates a shared accumulator instead of drawing anything. Variants 24 to 27
 * are handled by private helper methods, and any byte outside 0 to 27 falls through to the
 * focus-host body in the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uniffi.meteo_core.Meteo_coreKt;

/**
 * The slot types depend on the variant, so whoever builds an instance must pass objects that match
 * the casts in the branch chosen; a mismatch fails with ClassCastException only when invoke runs.
 */
public final class ComposableCaseLambda implements Function2 {

    // Selects which composable body this instance runs.
    public final byte variant;
    /**
     * Each slot is final and set once by a constructor; invoke and the helpers read it but never
     * replace it.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes the variant at 8 and stores the arguments in the slots that case 8 casts: action in
     * third, dialogSpec in first, content in second. The flags argument is not stored.
     */
    public ComposableCaseLambda(Function0 action, DialogSpec dialogSpec, ComposableBody content, int flags) {
        this.variant = 8;
        this.third = action;
        this.first = dialogSpec;
        this.second = content;
    }

    /**
     * Fixes the variant at 10, matching case 10, which reads the modifier from first, onChange
     * from second and onToggle from third.
     */
    public ComposableCaseLambda(Function1 onChange, UiModifier modifier, Function1 onToggle, int flags) {
        this.variant = 10;
        this.second = onChange;
        this.first = modifier;
        this.third = onToggle;
    }

    /**
     * Fixes the variant at 21; case 21 reads the localizer from first, the editor state from
     * second and the back action from third.
     */
    public ComposableCaseLambda(Translator localizer, Function0 onBack, AlertEditorState editorState) {
        this.variant = 21;
        this.first = localizer;
        this.third = onBack;
        this.second = editorState;
    }

    /**
     * Lets the caller choose any variant. The three objects go straight into the slots of the same
     * name, so their order must follow the casts in the branch for that variant.
     */
    public ComposableCaseLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Assigns the slots exactly as the four-argument form does; the extra int is not kept.
     */
    public ComposableCaseLambda(Object first, Object second, Object third, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Takes the second and third values in swapped order.
    public ComposableCaseLambda(Object first, Object third, Object second, int flags, byte variant, boolean swapped) {
        // Fields are filled by parameter name, not by position. A call with (a, b, c, 0, v, true)
        // stores b in third and c in second. The boolean is never read; it only gives this
        // constructor a distinct signature.
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Backs variant 24 by forwarding the three slots to Hosts.host. obj2 is ignored and no skip
     * check is made here; the callee gets a fixed value passed through updateChangedFlags.
     */
    private final Object renderHost(Object obj, Object obj2) {
        Function2 content = (Function2) this.first;
        ComposableBody body = (ComposableBody) this.second;
        HostSpec hostSpec = (HostSpec) this.third;
        UiComposer composer = (UiComposer) obj;
        Hosts.host(content, body, hostSpec, composer, RecomposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Backs variant 25. It draws the location button as a filled accent button when the state
     * shows the current location, and as an outlined button otherwise. Both forms share one
     * remembered click action and one remembered label.
     */
    private final Object renderLocationButton(Object obj, Object obj2) {
        LocationActions actions = (LocationActions) this.first;
        WeatherViewModel state = (WeatherViewModel) this.second;
        Translator localizer = (Translator) this.third;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags equal 2. For
        // example, flags 6 (binary 110) gives false and flags 3 gives true. When the composer
        // declines to run, skipToGroupEnd keeps its position in step.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The click lambda is rebuilt only when the actions instance has changed or the slot
            // is still empty on first composition. Otherwise the cached Function0 is reused, so
            // the button sees the same callback across recompositions.
            boolean changedActions = composer.changedInstance(actions);
            Object rememberedClick = composer.rememberedValue();
            EmptySlot empty = ComposerCompanion.EMPTY;
            if (changedActions || rememberedClick == empty) {
                rememberedClick = new ActionLambda(actions, (byte) 1);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            // The label is remembered once under a fixed key before the branch, so both button
            // forms wrap the same label content.
            ComposableBody label = ComposableLambdas.remember(-150778263, new ButtonLabel(state, localizer, (byte) 4), composer);

            // Each branch opens a replace group with its own key and closes it with
            // endBlock(false) before returning. This keeps the group structure balanced and
            // separate for the filled and outlined forms.
            if (state.isShowingCurrent()) {
                composer.startReplaceGroup(1006960887);
                // The button stays clickable only while no location lookup is in progress;
                // isLocating turning true disables it in either form.
                boolean enabled = !state.isLocating();
                LocalKey colorLocal = ThemeLocals.LocalAppColors;
                // The accent color from the theme local is used for both color arguments of
                // buttonColors. The local is consumed twice, which reads the same provided value
                // both times.
                ButtonColorSet colors = UiKit.buttonColors(((AppColors) composer.consume(colorLocal)).accent, 0L,
                        ((AppColors) composer.consume(colorLocal)).accent, composer, 10);
                // The semantics properties lambda is cached per localizer instance, so a new
                // translator produces a new lambda and the old one is dropped.
                boolean changedLocalizer = composer.changedInstance(localizer);
                Object rememberedProperties = composer.rememberedValue();
                if (changedLocalizer || rememberedProperties == empty) {
                    rememberedProperties = new LocalizerLambda(localizer, (byte) 14);
                    composer.updateRememberedValue(rememberedProperties);
                }
                Function1 properties = (Function1) rememberedProperties;
                UiModifier modifier = Semantics.semantics(ModifierRoot.INSTANCE, false, properties);
                WrappedContent defaultContent = new WrappedContent(label, (byte) 7);
                // The filled form wraps the label with WrappedContent variant 7, and the outlined
                // form below uses variant 8. Those two wrappers are the only difference in button
                // content.
                ButtonKit.filledButton(1572864, 40, ComposableLambdas.remember(-109577039, defaultContent, composer), onClick, composer, colors, modifier, null, enabled);
                composer.endBlock(false);
            } else {
                composer.startReplaceGroup(1007412216);
                boolean enabled = !state.isLocating();
                WrappedContent outlinedContent = new WrappedContent(label, (byte) 8);
                ButtonKit.outlinedButton(1572864, 58, ComposableLambdas.remember(1857344248, outlinedContent, composer), onClick, composer, null, null, null, enabled);
                composer.endBlock(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs variant 26 and draws a widget forecast header. It first draws the condition icon and
     * an 8-unit spacer. If there is no summary, it shows an unavailable title. Otherwise it shows
     * an icon row and, when a condition string exists, a smaller localized condition line.
     */
    private final Object renderForecastHeader(Object obj, Object obj2) {
        ForecastSummary summary = (ForecastSummary) this.first;
        WidgetData widgetData = (WidgetData) this.second;
        DayForecast day = (DayForecast) this.third;
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // A null summary passes a null condition to conditionDrawable, so the icon is still
            // drawn even when no forecast is available.
            int conditionDrawable = UiKit.conditionDrawable(summary != null ? summary.condition : null);
            LocationInfo location = widgetData.location;
            Translator localizer = widgetData.localizer;
            AppComponents.conditionImage(conditionDrawable, 0, composer, location.tint, widgetData.iconModifier);
            WidgetModifier widgetModifier = WidgetModifier.INSTANCE;
            WidgetSpacers.spacer(WidgetLayout.height(widgetModifier, 8.0f), composer, 0);
            if (summary == null) {
                composer.startReplaceGroup(-407224026);
                // The title is looked up with an empty argument list and drawn at 14 sp in the
                // widget's primary text color.
                String title = localizer.translate("forecast_error.unavailable_title", ArraysKt.asList(new String[0]));
                ColorProviderValue primaryText = ((WidgetColors) composer.consume(WidgetThemeLocals.colors)).primaryText;
                long fontSize = Units.sp(14);
                FontSizeValue size = new FontSizeValue(fontSize);
                WidgetTextStyle titleStyle = new WidgetTextStyle(primaryText, size, null, 124);
                WidgetText.text(title, null, titleStyle, 0, composer, 0, 10);
                composer.endBlock(false);
            } else {
                composer.startReplaceGroup(-406994874);
                // The row content closes over the drawable id, the summary and the day, and is
                // remembered under a fixed key so the row body is not rebuilt on each pass.
                WidgetLayout.row(null, 1, ComposableLambdas.remember(-1279061367, new ConditionIconRow((byte) 1, conditionDrawable, summary, day), composer), composer, 3072, 3);
                String condition = summary.condition;
                // A null condition still opens and closes an empty group under its own key. Both
                // outcomes therefore leave a group in the same place, which keeps later slot
                // positions stable.
                if (condition == null) {
                    composer.startReplaceGroup(-405567511);
                    composer.endBlock(false);
                } else {
                    composer.startReplaceGroup(-405567510);
                    WidgetSpacers.spacer(WidgetLayout.height(widgetModifier, 4.0f), composer, 0);
                    CoreBinding coreBinding = CoreBindings.INSTANCE;
                    // The raw condition string is turned into a lookup key by the core library's
                    // conditionKey before translation, and the result is drawn at 12 sp in the
                    // secondary color.
                    String conditionText = localizer.text(Meteo_coreKt.conditionKey(condition));
                    ColorProviderValue secondaryText = ((WidgetColors) composer.consume(WidgetThemeLocals.colors)).secondaryText;
                    long conditionFontSize = Units.sp(12);
                    WidgetTextStyle conditionStyle = new WidgetTextStyle(secondaryText, new FontSizeValue(conditionFontSize), null, 124);
                    WidgetText.text(conditionText, null, conditionStyle, 1, composer, 3072, 2);
                    composer.endBlock(false);
                }
                // Closes the group opened for the non-null summary branch, after the inner
                // condition group has already been closed.
                composer.endBlock(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Backs variant 27 by forwarding a context, a string and a content body to
     * AppComponents.contextHost. As with renderHost, the incoming flags are ignored and a fixed
     * value is passed through updateChangedFlags.
     */
    private final Object renderContextHost(Object obj, Object obj2) {
        Context context = (Context) this.first;
        String str = (String) this.second;
        ComposableBody content = (ComposableBody) this.third;
        UiComposer composer = (UiComposer) obj;
        AppComponents.contextHost(context, str, content, composer, RecomposeFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on the variant and returns Unit from every branch except when case 5 throws on
     * index overflow. obj is the composer in all branches but 23, where it is a Float. obj2 is
     * read as change flags only by the branches that do a skip check.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // The node factory is used only when the composer is inserting, to create layout nodes in
        // cases 9 and 16.
        NodeFactory nodeFactory = LayoutNodes.factory;
        EmptySlot empty = ComposerCompanion.EMPTY;
        // fallback is never changed, so the conditional expressions in cases 17, 19, 21 and 22
        // reduce to the same (flags & 3) != 2 test used elsewhere.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        // The slots are copied into locals once so each branch can cast them without rereading the
        // fields.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (b) {
            // Cases 0, 1 and 2 only forward their slots, so they do no skip check of their own.
            // Note that case 1 reads its options from third and its callback from second, while
            // case 2 reads its set from third.
            case 0: {
                PickerModel pickerModel = (PickerModel) first;
                Function1 onSelect = (Function1) second;
                Function0 onDismiss = (Function0) third;
                UiComposer composer = (UiComposer) obj;
                UiKit.pickerRow(pickerModel, onSelect, onDismiss, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                List list = (List) first;
                ChoiceOptions options = (ChoiceOptions) third;
                Function1 onSelect = (Function1) second;
                UiComposer composer = (UiComposer) obj;
                SettingsUi.optionList(list, options, onSelect, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                AlertSettings settings = (AlertSettings) first;
                Set set = (Set) third;
                Function1 onToggle = (Function1) second;
                UiComposer composer = (UiComposer) obj;
                SettingsUi.optionSet(settings, set, onToggle, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            // Draws an option list whose selection callback writes into the MutableValue. The
            // callback is cached by the value of the state holder, using changedValue rather than
            // an instance check.
            case 3: {
                List list = (List) first;
                ChoiceOptions options = (ChoiceOptions) second;
                MutableValue selection = (MutableValue) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // This check has the same meaning in every branch that reads obj2: skip is allowed
                // only when the low two flag bits equal 2.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changedValue(selection);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateLambda(selection, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsUi.optionList(list, options, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a threshold field and a duration field. Each shows the edited value when one
            // exists, and otherwise falls back to the saved settings.
            case 4: {
                AlertSettings settings = (AlertSettings) first;
                MutableValue thresholdState = (MutableValue) second;
                MutableValue durationState = (MutableValue) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Double thresholdValue = (Double) thresholdState.getValue();
                    double threshold;
                    // The threshold comes from the edit state first, then from
                    // settings.threshold(), then 0.0. For example, a null edit with a saved 12.5
                    // shows 12.5, and both null shows 0.0. The assignment inside the condition
                    // reuses thresholdValue for the second lookup.
                    if (thresholdValue == null && (thresholdValue = settings.threshold()) == null) {
                        threshold = 0.0;
                    } else {
                        threshold = thresholdValue;
                    }
                    // The two cached callbacks are read from consecutive remembered slots, so the
                    // threshold lookup must stay before the duration lookup. Swapping them would
                    // hand each field the other's cached lambda.
                    boolean changedThreshold = composer.changedValue(thresholdState);
                    Object rememberedThreshold = composer.rememberedValue();
                    if (changedThreshold || rememberedThreshold == empty) {
                        rememberedThreshold = new StateLambda(thresholdState, (byte) 2);
                        composer.updateRememberedValue(rememberedThreshold);
                    }
                    SettingsUi.thresholdField(settings, threshold, (Function1) rememberedThreshold, composer, 0);
                    Long durationValue = (Long) durationState.getValue();
                    long duration;
                    // The duration resolves the same way, from the edit state, then
                    // settings.durationHours(), then 24. A stored value of 6 wins over the
                    // default, and only when both are null does 24 appear.
                    if (durationValue == null && (durationValue = settings.durationHours()) == null) {
                        duration = 24L;
                    } else {
                        duration = durationValue;
                    }
                    boolean changedDuration = composer.changedValue(durationState);
                    Object rememberedDuration = composer.rememberedValue();
                    if (changedDuration || rememberedDuration == empty) {
                        rememberedDuration = new StateLambda(durationState, (byte) 3);
                        composer.updateRememberedValue(rememberedDuration);
                    }
                    SettingsUi.durationField(settings, duration, (Function1) rememberedDuration, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Lists the saved places with dividers between them. It then offers an add button
            // while the count is below the configured maximum.
            case 5: {
                PlaceList placeList = (PlaceList) first;
                List places = placeList.places;
                PlaceActions placeActions = (PlaceActions) second;
                Translator localizer = (Translator) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(-574073202);
                    // The loop tracks its own index. After int overflow the index would turn
                    // negative, and throwIndexOverflow is then called, with throw null ending that
                    // path.
                    Iterator iterator = places.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            LayoutKit.throwIndexOverflow();
                            throw null;
                        }
                        Place place = (Place) next;
                        // Only rows after the first get a divider, so three places draw two
                        // dividers. Each row still opens a group, keyed by whether it is first,
                        // and closes it right away, so the group count per row stays fixed.
                        if (index > 0) {
                            composer.startReplaceGroup(1840521442);
                            DividerKit.divider(null, 0.0f, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).divider, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(1221638867);
                        }
                        composer.endBlock(false);
                        // The checks are joined with | rather than ||, so every changedInstance
                        // call runs in every composition. Short-circuiting would skip some calls
                        // and shift the slots read after them. The entry callback is rebuilt if
                        // the actions, the list or that place has changed.
                        boolean changedEntry = composer.changedInstance(placeActions) | composer.changedInstance(placeList) | composer.changedInstance(place);
                        Object rememberedEntry = composer.rememberedValue();
                        if (changedEntry || rememberedEntry == empty) {
                            rememberedEntry = new PlaceEntryLambda(placeActions, placeList, place, (byte) 0);
                            composer.updateRememberedValue(rememberedEntry);
                        }
                        // Each place row gets its own cached callback bound to that place, so
                        // tapping a row acts on the matching entry.
                        UiKit.placeRow(placeList, place, (Function0) rememberedEntry, composer, 0);
                        index = nextIndex;
                    }
                    composer.endBlock(false);

                    // The add button shows only while the number of places is below
                    // AlertSettings.limits.maxCount(). With a maximum of 5, four places shows it
                    // and five hides it. The else branch still opens and closes an empty group to
                    // keep the structure alike.
                    if (places.size() < AlertSettings.limits.maxCount()) {
                        composer.startReplaceGroup(-616109792);
                        DividerKit.divider(null, 0.0f, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).divider, composer, 0, 3);
                        boolean changedAdd = composer.changedInstance(placeActions) | composer.changedInstance(placeList);
                        Object rememberedAdd = composer.rememberedValue();
                        if (changedAdd || rememberedAdd == empty) {
                            rememberedAdd = new PlaceActionLambda(placeActions, placeList, (byte) 3);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        // The add callback is cached on the actions and the list. The button label
                        // is remembered content built from the localizer and the list.
                        TextButtonKit.textButton((Function0) rememberedAdd, null, false, null, null, null,
                                ComposableLambdas.remember(284922514, new ComposableContent(localizer, placeList, (byte) 1), composer), composer, 805306368, 510);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceGroup(-615717704);
                        composer.endBlock(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                PlaceList placeList = (PlaceList) first;
                Place place = (Place) second;
                Function0 onClick = (Function0) third;
                UiComposer composer = (UiComposer) obj;
                UiKit.placeRow(placeList, place, onClick, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            // Draws the widget alert summary and picks one of four outcomes in order. No
            // subscription gives the not-set-up message, null alerts gives the unavailable
            // message, and an empty list gives the none message. Any other list shows its leading
            // alerts as rows.
            case 7: {
                WidgetData widgetData = (WidgetData) first;
                PlaceRules subscription = (PlaceRules) second;
                List alerts = (List) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LocationInfo location = widgetData.location;
                    Translator localizer = widgetData.localizer;
                    AppComponents.conditionImage(2131165285, 0, composer, location.tint, widgetData.iconModifier);
                    WidgetSpacers.spacer(WidgetLayout.height(WidgetModifier.INSTANCE, 6.0f), composer, 0);
                    ColorProviderValue primaryText = ((WidgetColors) composer.consume(WidgetThemeLocals.colors)).primaryText;
                    long fontSize = Units.sp(14);
                    FontSizeValue size = new FontSizeValue(fontSize);
                    // A single 14 sp primary text style is built once and reused for all three
                    // message outcomes and as the base for alert lines.
                    WidgetTextStyle bodyStyle = new WidgetTextStyle(primaryText, size, null, 124);

                    if (subscription == null) {
                        composer.startReplaceGroup(842533664);
                        WidgetText.text(localizer.translate("widget.alerts.not_set_up", ArraysKt.asList(new String[0])), null, bodyStyle, 0, composer, 0, 10);
                        composer.endBlock(false);
                    } else if (alerts == null) {
                        composer.startReplaceGroup(842536728);
                        WidgetText.text(localizer.translate("rain.unavailable", ArraysKt.asList(new String[0])), null, bodyStyle, 0, composer, 0, 10);
                        composer.endBlock(false);
                    } else if (alerts.isEmpty()) {
                        composer.startReplaceGroup(842539610);
                        WidgetText.text(localizer.translate("widget.alerts.none", ArraysKt.asList(new String[0])), null, bodyStyle, 0, composer, 0, 10);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceGroup(337896569);
                        // The rows come from CollectionUtils.take with a count of 4, rather than
                        // from the whole list.
                        for (WeatherAlert alert : (List<WeatherAlert>) CollectionUtils.take(alerts, 4)) {
                            String title = localizer.text(alert.titleKey);
                            String detail = alert.detail;
                            String levelKey = alert.levelKey;
                            // The level is appended only when its key is present, with a leading
                            // space; otherwise nothing is added. For example, title Storm, detail
                            // gusts and translated level High give "Storm: gusts High".
                            String levelSuffix = levelKey != null ? " ".concat(localizer.translate(levelKey, ArraysKt.asList(new String[0]))) : "";
                            String alertLine = new StringBuilder(title).append(": ").append(detail).append(levelSuffix).toString();
                            FontWeightValue boldWeight = new FontWeightValue(700);
                            ColorSource color = bodyStyle.color;
                            FontSizeValue lineSize = bodyStyle.fontSize;
                            // The alert line keeps the body style's color and size but sets weight
                            // 700, and the period text below uses 12 sp in the secondary color.
                            WidgetText.text(alertLine, null, new WidgetTextStyle(color, lineSize, boldWeight), 1, composer, 3072, 2);
                            String period = localizer.formatPeriod(alert.period);
                            ColorProviderValue secondaryText = ((WidgetColors) composer.consume(WidgetThemeLocals.colors)).secondaryText;
                            long periodFontSize = Units.sp(12);
                            FontSizeValue periodSize = new FontSizeValue(periodFontSize);
                            WidgetText.text(period, null, new WidgetTextStyle(secondaryText, periodSize, null, 124), 1, composer, 3072, 2);
                        }
                        composer.endBlock(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 8 and 10 to 15 forward their slots to a single callee each. They differ only
            // in the fixed value passed through updateChangedFlags and in which slot holds which
            // argument.
            case 8: {
                Function0 action = (Function0) third;
                DialogSpec dialogSpec = (DialogSpec) first;
                ComposableBody content = (ComposableBody) second;
                UiComposer composer = (UiComposer) obj;
                LayoutKit.dialog(action, dialogSpec, content, composer, RecomposeFlags.updateChangedFlags(385));
                return unit;
            }
            // Places content in a centered box and moves it by an offset computed from the
            // MutableValue.
            case 9: {
                UiModifier modifier = (UiModifier) first;
                MutableValue offsetState = (MutableValue) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The offset lambda is built only when the slot is empty, not when offsetState
                    // changes. After the first composition it keeps pointing at the state holder
                    // it was first given.
                    Object rememberedOffset = composer.rememberedValue();
                    if (rememberedOffset == empty) {
                        rememberedOffset = new StateLambda(offsetState, (byte) 6);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    UiModifier offsetModifier = LayoutKit.offsetBy(modifier, (Function1) rememberedOffset);
                    MeasurePolicyValue boxPolicy = BoxPolicies.box(LayoutConstants.center, true);
                    // The compound key hash, the local map and the materialized modifier are
                    // captured before the node starts, because the setters applied after creation
                    // need them.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = LayoutHelpers.materialize(composer, offsetModifier);
                    composer.startReusableNode();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, local map, composite hash,
                    // then reconcile, then the modifier. The content is emitted last, inside the
                    // node.
                    NodeUpdates.update(LayoutConstants.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdates.update(LayoutConstants.setLocalMap, composer, localMap);
                    Integer compositeHash = hashCode;
                    NodeUpdates.update(LayoutConstants.setCompositeHash, composer, compositeHash);
                    NodeUpdates.reconcile(composer);
                    NodeUpdates.update(LayoutConstants.setModifier, composer, materialized);
                    ComposeHelpers.emitContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Forwards the modifier from first, onChange from second and onToggle from third.
            case 10: {
                Function1 onChange = (Function1) second;
                UiModifier modifier = (UiModifier) first;
                Function1 onToggle = (Function1) third;
                UiComposer composer = (UiComposer) obj;
                RangeKit.labeledToggle(onChange, modifier, onToggle, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                CardModel cardModel = (CardModel) first;
                Function0 onClick = (Function0) third;
                CardStyle cardStyle = (CardStyle) second;
                UiComposer composer = (UiComposer) obj;
                Cards.card(cardModel, onClick, cardStyle, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                ComposableBody header = (ComposableBody) first;
                UiModifier modifier = (UiModifier) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                Panels.panel(header, modifier, content, composer, RecomposeFlags.updateChangedFlags(391));
                return unit;
            }
            case 13: {
                UiModifier modifier = (UiModifier) first;
                AppearSpec appearSpec = (AppearSpec) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                UiKit.animatedSection(modifier, appearSpec, content, composer, RecomposeFlags.updateChangedFlags(3073));
                return unit;
            }
            case 14: {
                PageModel pageModel = (PageModel) first;
                PageStyle pageStyle = (PageStyle) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                Pages.page(pageModel, pageStyle, content, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                UiModifier modifier = (UiModifier) first;
                PanelSpec panelSpec = (PanelSpec) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                Panels.sectionPanel(modifier, panelSpec, content, composer, RecomposeFlags.updateChangedFlags(385));
                return unit;
            }
            // Draws a day forecast card as a padded column. It holds a title, a summary row with
            // icon, high, low and badge, and then one block per forecast period. Each layout node
            // opened with startReusableNode is closed by endBlock(true), and each replace group by
            // endBlock(false).
            case 16: {
                NodeSetter setModifier = LayoutConstants.setModifier;
                NodeSetter setCompositeHash = LayoutConstants.setCompositeHash;
                NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                String title = (String) first;
                Translator localizer = (Translator) second;
                DayForecast day = (DayForecast) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                VerticalAlign centerVertically = LayoutConstants.centerVertically;
                HorizontalAlign alignStart = LayoutConstants.alignStart;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                    // The outer column gets 16 units of padding on all sides and 10 units of
                    // spacing between children, aligned to the start.
                    UiModifier padded = Paddings.all(modifierRoot, 16.0f);
                    ArrangementAlign columnAlign = new ArrangementAlign((byte) 2);
                    ColumnPolicy columnPolicy = ColumnPolicies.column(new SpacedArrangement(10.0f, true, columnAlign), alignStart, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = LayoutHelpers.materialize(composer, padded);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.update(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.update(setLocalMap, composer, localMap);
                    ComposeHelpers.setCompositeHash(hashCode, composer, setCompositeHash, composer);
                    NodeUpdates.update(setModifier, composer, materialized);

                    LocalKey typographyLocal = TypographyLocals.local;
                    Texts.text(title, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);

                    List labels = day.labels;
                    // The day's labels are joined with ", " through a LocalizerLambda. The joined
                    // string serves as the cache key for the row's semantics description, so the
                    // description changes only when the translated text does.
                    String joinedLabels = CollectionUtils.joinToString(labels, ", ", null, null, new LocalizerLambda(localizer, (byte) 3), 30);
                    boolean changedLabels = composer.changedValue(joinedLabels);
                    Object rememberedDescription = composer.rememberedValue();
                    if (changedLabels || rememberedDescription == empty) {
                        rememberedDescription = new DescriptionLambda(joinedLabels, (byte) 7);
                        composer.updateRememberedValue(rememberedDescription);
                    }
                    Function1 description = (Function1) rememberedDescription;
                    AtomicInteger semanticsIds = Semantics.nextId;
                    SemanticsElement semanticsElement = new SemanticsElement(description);
                    ArrangementAlign rowAlign = new ArrangementAlign((byte) 2);
                    RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(10.0f, true, rowAlign), centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = LayoutHelpers.materialize(composer, semanticsElement);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.update(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdates.update(setLocalMap, composer, rowLocalMap);
                    ComposeHelpers.setCompositeHash(rowHash, composer, setCompositeHash, composer);
                    NodeUpdates.update(setModifier, composer, rowModifier);

                    String iconCode = day.summary.iconCode;
                    // Each optional part of the summary row (icon, high, low and badge) opens a
                    // group under a key that differs by one between its null and present forms.
                    // The group is then closed whether or not anything was drawn.
                    if (iconCode == null) {
                        composer.startReplaceGroup(-1510853547);
                    } else {
                        composer.startReplaceGroup(-1510853546);
                        UiKit.weatherIcon(iconCode, 18.0f, composer, 48);
                    }
                    composer.endBlock(false);
                    Number high = day.high;
                    if (high == null) {
                        composer.startReplaceGroup(-1510778248);
                    } else {
                        composer.startReplaceGroup(-1510778247);
                        // Temperatures are shown as whole numbers through longValue followed by a
                        // degree sign. A high of 21.7 reads 21° and a low of -3.6 reads -3°.
                        Texts.text(high.longValue() + "\u00b0", null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typographyLocal)).body, composer, 0, 0, 131070);
                    }
                    composer.endBlock(false);
                    Number low = day.low;
                    if (low == null) {
                        composer.startReplaceGroup(-1510673871);
                    } else {
                        composer.startReplaceGroup(-1510673870);
                        String lowText = low.longValue() + "\u00b0";
                        TextStyleSpec lowStyle = ((TypeScale) composer.consume(typographyLocal)).body;
                        // The low temperature uses the theme's secondary text color, while the
                        // high keeps the default color.
                        Texts.text(lowText, null, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                lowStyle, composer, 0, 0, 131066);
                    }
                    composer.endBlock(false);
                    Badge badge = day.badge;
                    if (badge == null) {
                        composer.startReplaceGroup(-1510535549);
                    } else {
                        composer.startReplaceGroup(-1510535548);
                        LayoutHelpers.badge(badge, composer, 0);
                    }
                    composer.endBlock(false);
                    // Closes the summary row node; the groups opened inside it were already
                    // closed.
                    composer.endBlock(true);
                    // Wraps the whole period loop in one group so that a change in the number of
                    // periods stays inside it.
                    composer.startReplaceGroup(-626435112);

                    for (ForecastPeriod period : (List<ForecastPeriod>) day.periods) {
                        List periodLabels = period.labels;
                        // Each period gets its own semantics description, cached on its own joined
                        // label text, in the same way as the day row.
                        String joinedPeriodLabels = CollectionUtils.joinToString(periodLabels, ", ", null, null, new LocalizerLambda(localizer, (byte) 3), 30);
                        boolean changedPeriodLabels = composer.changedValue(joinedPeriodLabels);
                        Object rememberedPeriodDescription = composer.rememberedValue();
                        if (changedPeriodLabels || rememberedPeriodDescription == empty) {
                            rememberedPeriodDescription = new DescriptionLambda(joinedPeriodLabels, (byte) 8);
                            composer.updateRememberedValue(rememberedPeriodDescription);
                        }
                        Function1 periodDescription = (Function1) rememberedPeriodDescription;
                        SemanticsElement periodSemantics = new SemanticsElement(periodDescription);
                        ArrangementAlign periodColumnAlign = new ArrangementAlign((byte) 2);
                        ColumnPolicy periodColumn = ColumnPolicies.column(new SpacedArrangement(2.0f, true, periodColumnAlign), alignStart, composer, 6);
                        int periodColumnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap periodColumnLocalMap = composer.currentLocalMap();
                        UiModifier periodColumnModifier = LayoutHelpers.materialize(composer, periodSemantics);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, periodColumn);
                        NodeUpdates.update(setLocalMap, composer, periodColumnLocalMap);
                        ComposeHelpers.setCompositeHash(periodColumnHash, composer, setCompositeHash, composer);
                        NodeUpdates.update(setModifier, composer, periodColumnModifier);

                        // Inside each period column, one row holds the time label, the icon, the
                        // description, the badge and the temperature, in that order.
                        RowPolicy periodRow = RowPolicies.row(Arrangements.start, centerVertically, composer, 48);
                        int periodRowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap periodRowLocalMap = composer.currentLocalMap();
                        UiModifier periodRowModifier = LayoutHelpers.materialize(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.update(setMeasurePolicy, composer, periodRow);
                        NodeUpdates.update(setLocalMap, composer, periodRowLocalMap);
                        ComposeHelpers.setCompositeHash(periodRowHash, composer, setCompositeHash, composer);
                        NodeUpdates.update(setModifier, composer, periodRowModifier);

                        String timeLabel = period.timeLabel;
                        // The time label has a fixed width of 52 units, so the icons in every
                        // period line up.
                        UiModifier timeWidth = Sizes.width(modifierRoot, 52.0f);
                        LocalKey colorLocal = ThemeLocals.LocalAppColors;
                        long secondaryColor = ((AppColors) composer.consume(colorLocal)).secondaryText;
                        LocalKey periodTypographyLocal = TypographyLocals.local;
                        Texts.text(timeLabel, timeWidth, secondaryColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(periodTypographyLocal)).label, composer, 48, 0, 131064);
                        UiKit.weatherIcon(period.iconCode, 18.0f, composer, 48);
                        String descriptionKey = period.descriptionKey;
                        // A missing description key shows an en dash instead of an empty slot. The
                        // text takes the remaining width through a weight of 1 and has 10 units of
                        // start padding.
                        Texts.text(descriptionKey != null ? localizer.translate(descriptionKey, ArraysKt.asList(new String[0])) : "\u2013",
                                Paddings.only(modifierRoot, 10.0f, 0.0f, 0.0f, 14).then(new WeightElement(1.0f, true)), 0L, null, 0L, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                        Badge periodBadge = period.badge;
                        if (periodBadge == null) {
                            composer.startReplaceGroup(1876877115);
                        } else {
                            composer.startReplaceGroup(1876877116);
                            LayoutHelpers.badge(periodBadge, composer, 0);
                        }
                        composer.endBlock(false);
                        Number temperature = period.temperature;
                        if (temperature == null) {
                            composer.startReplaceGroup(1876946772);
                        } else {
                            composer.startReplaceGroup(1876946773);
                            String temperatureText = temperature.longValue() + "\u00b0";
                            // The temperature text has a minimum width of 40 units and emphasized
                            // weight, so short and long values take the same space. It uses the
                            // same truncating longValue format as the day row.
                            UiModifier temperatureWidth = Sizes.widthIn(modifierRoot, 40.0f, 0.0f, 2);
                            TextStyleSpec temperatureStyle = ((TypeScale) composer.consume(periodTypographyLocal)).body;
                            Texts.text(temperatureText, temperatureWidth, 0L, null, 0L, FontWeights.emphasized, 0L, null, new TextAlignValue(6), 0L, 0, false, 0, 0,
                                    temperatureStyle, composer, 1572912, 0, 129980);
                        }
                        composer.endBlock(false);
                        // Closes the period's main row node before the optional update line, which
                        // is laid out as a sibling row under the same column.
                        composer.endBlock(true);
                        TimePoint updatedAt = period.updatedAt;
                        // When a period has no update time, an empty group is still opened and
                        // closed, matching the group count of the present case.
                        if (updatedAt == null) {
                            composer.startReplaceGroup(1236660518);
                            composer.endBlock(false);
                        } else {
                            composer.startReplaceGroup(1236660519);
                            // The update row is indented 80 units at the start and shows a small
                            // tinted icon next to the timestamp formatted by the localizer.
                            UiModifier indented = Paddings.only(modifierRoot, 80.0f, 0.0f, 0.0f, 14);
                            ArrangementAlign timeAlign = new ArrangementAlign((byte) 2);
                            RowPolicy timeRow = RowPolicies.row(new SpacedArrangement(6.0f, true, timeAlign), centerVertically, composer, 54);
                            int timeRowHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap timeRowLocalMap = composer.currentLocalMap();
                            UiModifier timeRowModifier = LayoutHelpers.materialize(composer, indented);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.update(setMeasurePolicy, composer, timeRow);
                            NodeUpdates.update(setLocalMap, composer, timeRowLocalMap);
                            ComposeHelpers.setCompositeHash(timeRowHash, composer, setCompositeHash, composer);
                            NodeUpdates.update(setModifier, composer, timeRowModifier);
                            UiKit.tintedIcon(2131165288, null, null, 14.0f, ((AppColors) composer.consume(colorLocal)).secondaryText, composer, 3120, 4);
                            String timestampString = localizer.formatTimestamp(updatedAt);
                            TextStyleSpec captionStyle = ((TypeScale) composer.consume(periodTypographyLocal)).caption;
                            Texts.text(timestampString, null, ((AppColors) composer.consume(colorLocal)).secondaryText, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    captionStyle, composer, 0, 0, 131066);
                            composer.endBlock(true);
                            composer.endBlock(false);
                        }
                        // Closes the period column node opened at the top of this iteration, so
                        // every pass through the loop leaves the node stack as it found it.
                        composer.endBlock(true);
                    }
                    // Closes the loop's group and then the outer column node, in the reverse order
                    // they were opened.
                    composer.endBlock(false);
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                // Draws one caption line built by ComposeHelpers.join from the label's value, a
                // space and the suffix, in the color from the label colors.
                ValueLabel valueLabel = (ValueLabel) first;
                String suffix = (String) second;
                LabelColors labelColors = (LabelColors) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    String labelText = ComposeHelpers.join(valueLabel.value, " ", suffix);
                    TextStyleSpec captionStyle = ((TypeScale) composer.consume(TypographyLocals.local)).caption;
                    Texts.text(labelText, null, labelColors.color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Shows an accent icon when the state is showing another place and this location's
                // id equals the current location's id. In every other case it shows an outlined
                // select button.
                WeatherViewModel state = (WeatherViewModel) first;
                LocationInfo location = (LocationInfo) second;
                Translator localizer = (Translator) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (!state.isShowingCurrent() && UiKit.areEqual(location.id, state.current().id)) {
                        composer.startReplaceGroup(1169154524);
                        UiKit.tintedIcon(2131165251, null, null, 0.0f, ((AppColors) composer.consume(ThemeLocals.LocalAppColors)).accent, composer, 48, 12);
                        composer.endBlock(false);
                    } else {
                        composer.startReplaceGroup(1169157542);
                        // The select callback is cached on both the state and the location, again
                        // using | so both change checks always run.
                        boolean changedSelection = composer.changedInstance(state) | composer.changedInstance(location);
                        Object rememberedSelect = composer.rememberedValue();
                        if (changedSelection || rememberedSelect == empty) {
                            rememberedSelect = new SelectionLambda(state, location, (byte) 7);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        Function0 onSelect = (Function0) rememberedSelect;
                        // The button label comes from remembered LocalizedText variant 9.
                        ButtonKit.outlinedButton(1572864, 62, ComposableLambdas.remember(-1346581127, new LocalizedText(localizer, (byte) 9), composer), onSelect, composer, null, null, null,
                                false);
                        composer.endBlock(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                // Builds a top app bar with a localized title and an actions area built from the
                // place actions, the state and the localizer. The navigation slot is passed as
                // null.
                Translator localizer = (Translator) first;
                PlaceActions placeActions = (PlaceActions) second;
                WeatherViewModel state = (WeatherViewModel) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    AppBars.topAppBar(ComposableLambdas.remember(106551203, new LocalizedText(localizer, (byte) 6), composer), null, null,
                            ComposableLambdas.remember(1510661848, new SectionContent(placeActions, state, localizer), composer), 0.0f, null,
                            AppComponents.barColors(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).barContainer, composer),
                            composer, 3078, 182);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RangeSpec rangeSpec = (RangeSpec) first;
                Double lower = (Double) second;
                Double upper = (Double) third;
                UiComposer composer = (UiComposer) obj;
                RangeKit.rangeRow(rangeSpec, lower, upper, composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                // Builds a top app bar like case 19, but also fills the navigation slot with a
                // back control bound to onBack. The actions area is built from the editor state.
                Translator localizer = (Translator) first;
                Function0 onBack = (Function0) third;
                AlertEditorState editorState = (AlertEditorState) second;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    AppBars.topAppBar(ComposableLambdas.remember(1142031681, new LocalizedText(localizer, (byte) 15), composer), null,
                            ComposableLambdas.remember(1527894083, new NavigationContent(onBack, localizer, (byte) 3), composer),
                            ComposableLambdas.remember(-1467675284, new ComposableContent(editorState, localizer, (byte) 7), composer), 0.0f, null,
                            AppComponents.barColors(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).barContainer, composer), composer, 3462, 178);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                // Builds a top app bar whose actions are built from the editor state, the
                // localizer and a MutableValue edit state. The navigation slot is null, as in case
                // 19.
                Translator localizer = (Translator) first;
                AlertEditorState editorState = (AlertEditorState) second;
                MutableValue editState = (MutableValue) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    AppBars.topAppBar(ComposableLambdas.remember(-844761113, new LocalizedText(localizer, (byte) 25), composer), null, null,
                            ComposableLambdas.remember(2125553618, new SectionContent(editorState, localizer, editState, (byte) 4), composer), 0.0f, null,
                            AppComponents.barColors(((AppColors) composer.consume(ThemeLocals.LocalAppColors)).barContainer, composer), composer, 3078, 182);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                // Runs one scroll step instead of drawing. The amount requested is the incoming
                // delta minus what the accumulator has already consumed. For example, delta 30
                // with 10 consumed requests 20.
                ScrollAccumulator accumulator = (ScrollAccumulator) first;
                ScrollLogic scrollLogic = (ScrollLogic) second;
                ScrollHandle scrollHandle = (ScrollHandle) third;
                float delta = (Float) obj;
                // The remaining float is converted to an offset before it is handed to the scroll
                // handle's own logic and scope.
                long scroll = scrollLogic.toOffset(scrollLogic.toFloat(delta - accumulator.consumed));
                ScrollLogic handleLogic = scrollHandle.logic;
                // The amount the handle reports is reversed if needed and converted back to a
                // float. It is then added to the accumulator, so the next step requests only what
                // is still left.
                float consumed = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(handleLogic.performScroll(handleLogic.scrollScope, scroll, 1)));
                accumulator.consumed += consumed;
                return unit;
            }
            // Variants 24 to 27 delegate to private helpers that hold longer bodies; they behave
            // like the inline cases.
            case 24:
                return renderHost(obj, obj2);
            case 25:
                return renderLocationButton(obj, obj2);
            case 26:
                return renderForecastHeader(obj, obj2);
            case 27:
                return renderContextHost(obj, obj2);
            // Reached for any variant outside 0 to 27, including negative bytes. It launches two
            // focus effects for the host's target and then renders the content through the slot.
            default: {
                FocusHost focusHost = (FocusHost) first;
                ContentSlot contentSlot = (ContentSlot) second;
                ComposableBody content = (ComposableBody) third;
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FocusTarget target = focusHost.target;
                    boolean changedFirst = composer.changedInstance(focusHost);
                    // Both effects are cached on the focus host instance, under variants 0 and 1,
                    // in consecutive remembered slots. Their order must stay fixed so each lookup
                    // finds its own effect.
                    Object firstEffect = composer.rememberedValue();
                    if (changedFirst || firstEffect == empty) {
                        firstEffect = new FocusEffect(focusHost, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    // Each launch is passed the focus target, and the first effect is launched
                    // before the second one is fetched.
                    Effects.launch((Function2) firstEffect, composer, target);
                    boolean changedSecond = composer.changedInstance(focusHost);
                    Object secondEffect = composer.rememberedValue();
                    if (changedSecond || secondEffect == empty) {
                        secondEffect = new FocusEffect(focusHost, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    Effects.launch((Function2) secondEffect, composer, target);
                    // The content is rendered after both effects are set up, with the same target
                    // passed to the slot.
                    contentSlot.render(target, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
