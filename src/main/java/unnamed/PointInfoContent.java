/*
 * Builds the point details form, a padded column holding a name field, a status-dependent title,
 * an altitude row, a current-weather row, a hint and a submit button. Every value is read from the
 * shared observable state fields on each run. Callbacks sit in the composer's remembered slots and
 * are rebuilt only when their listed dependencies change. Nodes open with startReusableNode and
 * close with end(true) in nesting order, first each row and then the column, so a new row needs
 * its own matching end.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.maplibre.android.geometry.LatLng;

import uniffi.meteo_core.Meteo_coreKt;

public final class PointInfoContent implements Function2 {
    public final MutableObservableValue nameState;
    public final MutableObservableValue pointState;
    public final Translator strings;
    public final MutableObservableValue altitudeState;
    public final WeatherDataSource dataSource;
    public final WeatherViewModel pointSource;
    public final Function0 onAction;
    public final MutableObservableValue statusState;
    public final MutableObservableValue locationState;
    public final MutableObservableValue nameOverride;
    public final MutableObservableValue fallbackNameState;
    public final MutableObservableValue accuracyState;
    public final MutableObservableValue heightState;
    public final MutableObservableValue weatherState;
    public final MutableObservableValue updateCount;

    public PointInfoContent(MutableObservableValue nameState, MutableObservableValue pointState, Translator strings, MutableObservableValue altitudeState, WeatherDataSource dataSource, WeatherViewModel pointSource, Function0 onAction, MutableObservableValue statusState, MutableObservableValue locationState, MutableObservableValue nameOverride, MutableObservableValue fallbackNameState, MutableObservableValue accuracyState, MutableObservableValue heightState, MutableObservableValue weatherState, MutableObservableValue updateCount) {
        this.nameState = nameState;
        this.pointState = pointState;
        this.strings = strings;
        this.altitudeState = altitudeState;
        this.dataSource = dataSource;
        this.pointSource = pointSource;
        this.onAction = onAction;
        this.statusState = statusState;
        this.locationState = locationState;
        this.nameOverride = nameOverride;
        this.fallbackNameState = fallbackNameState;
        this.accuracyState = accuracyState;
        this.heightState = heightState;
        this.weatherState = weatherState;
        this.updateCount = updateCount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int intValue = (Integer) o1;
        // When the composer declines to run, the whole column is skipped via skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BaseModifier base = SizeModifiers.BASE;
            UiModifier padded = PaddingModifiers.padding(base, 16.0F);
            // Children of the column are spaced 10 apart and start-aligned, inside 16 of padding.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignLambda((byte) 2)), UiConstants.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            // This opens the outer column node, which stays open until the final end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeUpdater.set(setLocals, composer, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHash);
            // Unlike the rows below, the column sets its key hash unconditionally and then calls
            // afterKeyHash.
            NodeUpdater.afterKeyHash(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            MutableObservableValue nameState = this.nameState;
            String name = (String) nameState.getValue();
            LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec inputStyle = ((TextStyles) composer.consume(typographyKey)).inputStyle;
            KeyboardConfig keyboard = new KeyboardConfig(126);
            // Change checks and remembered-value reads must run in the same order on every pass,
            // because the composer matches remembered slots by position.
            boolean nameChanged = composer.changed(nameState);
            MutableObservableValue pointState = this.pointState;
            boolean changed = nameChanged | composer.changed(pointState);
            Object onNameChange = composer.rememberedValue();
            EmptyMarker empty = Remembered.EMPTY;
            // The name callback is rebuilt when nameState or pointState changed or when the slot
            // is still empty, so it always writes to the current state holders.
            if (changed || onNameChange == empty) {
                onNameChange = new StatePairLambda(nameState, pointState, (byte) 4);
                composer.updateRememberedValue(onNameChange);
            }
            Translator strings = this.strings;
            // Two remembered composable lambdas built from strings are passed alongside the name,
            // the callback and the input style.
            TextFields.textField(name, (UnaryCallback) onNameChange, base, false, false, inputStyle,
                    ComposableLambdas.remember(1755934355, new ComposableSectionLambda(strings, (byte) 17), composer),
                    ComposableLambdas.remember(1858411348, new ComposableSectionLambda(strings, (byte) 18), composer), null, null,
                    null, keyboard, null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224536);
            // Title line depends on the current point status
            ObservableValue status = this.statusState;
            // The title depends on the status ordinal: 0 shows the formatted location, 1 shows the
            // loading text, and 2 shows a nearby name or falls back to the location.
            int ordinal = ((PointStatus) status.getValue()).ordinal();
            MutableObservableValue location = this.locationState;
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 goes to WhenErrors.noBranch and returns null instead
                        // of Unit.
                        WhenErrors.noBranch();
                        return null;
                    }
                    // nameOverride takes precedence; fallbackNameState is read only when the
                    // override is null.
                    String nearName = (String) this.nameOverride.getValue();
                    if (nearName == null) {
                        nearName = (String) this.fallbackNameState.getValue();
                    }
                    if (nearName != null) {
                        String[] args = {nearName};
                        title = strings.translate("point.near", ArraysKt.asList(args));
                    } else {
                        title = String.format(Locale.ROOT, "",
                                Arrays.copyOf(new Object[]{Double.valueOf(((LatLng) location.getValue()).getLatitude()),
                                Double.valueOf(((LatLng) location.getValue()).getLongitude())}, 2));
                    }
                } else {
                    String[] args = new String[0];
                    title = strings.translate("point.loading", ArraysKt.asList(args));
                }
            } else {
                title = String.format(Locale.ROOT, "",
                        Arrays.copyOf(new Object[]{Double.valueOf(((LatLng) location.getValue()).getLatitude()),
                        Double.valueOf(((LatLng) location.getValue()).getLongitude())}, 2));
            }
            TextStyleSpec captionStyle = ((TextStyles) composer.consume(typographyKey)).captionStyle;
            LocalKey paletteKey = ThemeLocals.LocalAppColors;
            TextViews.text(title, null, ((AppColors) composer.consume(paletteKey)).secondaryText, null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            UiHelpers.divider(null, 0.0F, ((AppColors) composer.consume(paletteKey)).divider, composer, 0, 3);
            // The row has a minimum height of 44 and no maximum, since the upper bound is NaN.
            UiModifier altitudeRowModifier = SizeModifiers.heightIn(base, 44.0F, Float.NaN);
            VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
            HorizontalArrangement rowArrangement = Arrangements.ROW_ARRANGEMENT;
            RowPolicy altitudeRowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer, 48);
            int altitudeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap altitudeLocals = composer.currentLocalMap();
            UiModifier altitudeMaterialized = ModifierMaterializer.materialize(composer, altitudeRowModifier);
            // This opens the altitude row node, closed by the end(true) after its text button.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, altitudeRowPolicy);
            NodeUpdater.set(setLocals, composer, altitudeLocals);
            Outlined.setKeyHash(altitudeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, altitudeMaterialized);
            String[] noArgs = new String[0];
            String altitudeLabel = strings.translate("point.altitude", ArraysKt.asList(noArgs));
            if (!(1.0F > 0.0)) {
                ArgChecks.fail("invalid weight; must be greater than zero");
            }
            // The label gets a WeightModifier of 1, so it takes the row's leftover width ahead of
            // the value and the button.
            TextViews.text(altitudeLabel, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0L,
                    null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            PointStatus currentStatus = (PointStatus) status.getValue();
            MutableObservableValue altitude = this.altitudeState;
            Double altitudeValue = (Double) altitude.getValue();
            MutableObservableValue accuracy = this.accuracyState;
            // The altitude widget receives the status, the altitude and the accuracy together.
            PointWidgets.altitudeValue(currentStatus, altitudeValue, (Double) accuracy.getValue(), composer, 0);
            boolean altitudeChanged = composer.changed(altitude);
            Object onEditAltitude = composer.rememberedValue();
            // The edit action is keyed only on altitude, although it also captures heightState.
            if (altitudeChanged || onEditAltitude == empty) {
                onEditAltitude = new StatePairAction(altitude, heightState, (byte) 8);
                composer.updateRememberedValue(onEditAltitude);
            }
            Function0 editAction = (Function0) onEditAltitude;
            Double currentAltitude = (Double) altitude.getValue();
            PointStatus moving = PointStatus.Moving;
            // The edit button is disabled only when the altitude is null while the status is
            // Moving; in every other case it is enabled.
            Buttons.textButton(editAction, null, currentAltitude != null || (PointStatus) status.getValue() != moving,
                    null, null, null,
                    ComposableLambdas.remember(-663370708, new ComposableContentLambda(strings, altitude, (byte) 8), composer),
                    composer, 805306368, 506);
            // This closes the altitude row before the divider and the next row.
            composer.end(true);
            UiHelpers.divider(null, 0.0F, ((AppColors) composer.consume(paletteKey)).divider, composer, 0, 3);
            // The "now" row repeats the altitude row's shape: minimum height 44, centered
            // vertically, and a weighted label.
            UiModifier nowRowModifier = SizeModifiers.heightIn(base, 44.0F, Float.NaN);
            RowPolicy nowRowPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer, 48);
            int nowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalsMap nowLocals = composer.currentLocalMap();
            UiModifier nowMaterialized = ModifierMaterializer.materialize(composer, nowRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, nowRowPolicy);
            NodeUpdater.set(setLocals, composer, nowLocals);
            Outlined.setKeyHash(nowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, nowMaterialized);
            String nowLabel = strings.translate("point.now", ArraysKt.asList(new String[0]));
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ArgChecks.fail("invalid weight; must be greater than zero");
            }
            TextViews.text(nowLabel, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0L,
                    null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            WeatherSummary weather = (WeatherSummary) this.weatherState.getValue();
            String primary;
            if (weather != null) {
                primary = weather.primaryText;
            } else {
                primary = null;
            }
            // Weather text is shown only when the status is Ready and both the weather and its
            // primary text exist; otherwise the loading branch runs.
            if ((PointStatus) status.getValue() == PointStatus.Ready && weather != null && primary != null) {
                // The two branches use distinct replace-group keys, so switching between them
                // replaces the content instead of reusing it, and each start is paired with
                // end(false).
                composer.startReplaceGroup(-579557034);
                String condition = weather.condition;
                String conditionText;
                if (condition != null) {
                    ConditionRegistry registry = Conditions.INSTANCE;
                    // A known condition is turned into text through conditionKey and strings.text;
                    // a null condition contributes an empty string.
                    conditionText = "".concat(strings.text(Meteo_coreKt.conditionKey(condition)));
                } else {
                    conditionText = "";
                }
                TextViews.text(Outlined.join(primary, weather.secondaryText, conditionText), null,
                        ((AppColors) composer.consume(paletteKey)).secondaryText, null, 0L, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, composer, 0, 24576, 245754);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-579308011);
                // The indicator receives true only while the status is Loading, so for Ready with
                // missing weather it receives false.
                PointWidgets.loadingIndicator((PointStatus) status.getValue() == PointStatus.Loading, composer, 0);
                composer.end(false);
            }
            // This closes the "now" row; the hint and the button below belong directly to the
            // column.
            composer.end(true);
            String hint = strings.translate("point.altitude_hint", ArraysKt.asList(new String[0]));
            TextStyleSpec hintStyle = ((TextStyles) composer.consume(typographyKey)).captionStyle;
            TextViews.text(hint, null, ((AppColors) composer.consume(paletteKey)).secondaryText, null, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Submitting is enabled for every status except Moving.
            boolean notMoving = (PointStatus) status.getValue() != moving;
            UiModifier buttonModifier = SizeModifiers.heightIn(base, 50.0F, Float.NaN);
            // The submit action is rebuilt when nameState, strings, altitude, dataSource,
            // pointSource or onAction changed, or when its slot is empty.
            boolean stateChanged = composer.changed(nameState) | composer.changedInstance(strings) | composer.changed(altitude);
            WeatherDataSource dataSource = this.dataSource;
            boolean sourceChanged = stateChanged | composer.changedInstance(dataSource);
            WeatherViewModel pointSource = this.pointSource;
            boolean storeChanged = sourceChanged | composer.changedInstance(pointSource);
            Function0 onAction = this.onAction;
            boolean depsChanged = storeChanged | composer.changed(onAction);
            Object onSubmit = composer.rememberedValue();
            // Location, accuracy and updateCount are captured as holders, so the action reads
            // their values when it runs.
            if (depsChanged || onSubmit == empty) {
                SubmitPointAction action = new SubmitPointAction(dataSource, pointSource, onAction, nameState, location,
                        strings, accuracy, altitude, updateCount);
                composer.updateRememberedValue(action);
                onSubmit = action;
            }
            Buttons.button((Function0) onSubmit, buttonModifier, notMoving, null, null, null, null, null,
                    ComposableLambdas.remember(-1079025283, new StringResourceLambda(strings, (byte) 10), composer),
                    composer, 805306416, 504);
            // This closes the outer column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
