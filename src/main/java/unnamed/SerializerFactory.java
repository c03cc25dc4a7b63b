/*
 * Builds one of several serializers, enum serializers, state holders or other objects, chosen by
 * the kind byte fixed at construction, so a single Function0 class can serve many lazy factories.
 * Each invoke call evaluates the branch for that kind again, and because the return type is Object
 * the caller must know which type its kind yields.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.time.Clock;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Several kinds give equivalent results: 14, 15 and 17 all return the Measurement
        // serializer, 24 and 25 both return a list of lists of values, and any kind outside 0 to
        // 28 falls to the default, which matches kind 13.
        switch (kind) {
            case 0:
                return new ListValueSerializer(ValueSerializer.INSTANCE);
            case 1:
                return new ListValueSerializer(EntrySerializer.INSTANCE);
            case 2:
                // Returns a state holder initialised to false rather than a serializer.
                return CommonUtils.stateOf(Boolean.FALSE);
            case 3:
                return RainViewState.Companion.serializer();
            case 4:
                // The name array and the annotation array are kept the same length, four entries
                // here, matching each other entry by entry.
                return EnumSerializers.create(
                    "de.telbevia.weatherpush.core.model.RainViewState",
                    RainViewState.values(),
                    new String[]{"later", "none", "raining", "soon"},
                    new Annotation[][]{
                        null,
                        null,
                        null,
                        null,
                    }
                );
            case 5:
                // Returns the system UTC clock instead of a serializer.
                return Clock.systemUTC();
            case 6:
                return EnumSerializers.create(
                    "de.telbevia.weatherpush.core.model.RelativeDay",
                    RelativeDay.values(),
                    new String[]{"today", "tomorrow"},
                    new Annotation[][]{null, null}
                );
            case 7:
                return new EmptyState();
            case 8:
                return new ListValueSerializer(ItemSerializer.INSTANCE);
            case 9:
                return RuleKind.Companion.serializer();
            case 10:
                return EnumSerializers.create(
                    "de.telbevia.weatherpush.core.RuleKind",
                    RuleKind.values(),
                    new String[]{"rain_soon", "frost", "heat", "wind", "rain", "snow", "wind_window"},
                    new Annotation[][]{null, null, null, null, null, null, null}
                );
            case 11:
                // Returns a keyed store backed by an insertion-ordered LinkedHashMap.
                return new KeyedStore(new LinkedHashMap());
            case 12:
                // Callers that ask for this kind get no object.
                return null;
            case 13:
                // Nests two list serializers, giving a list of lists of cells.
                return new ListValueSerializer(new ListValueSerializer(CellSerializer.INSTANCE));
            case 14:
                return Measurement.Companion.serializer();
            case 15:
                return Measurement.Companion.serializer();
            case 16:
                return ForecastEntry.Companion.serializer();
            case 17:
                return Measurement.Companion.serializer();
            case 18:
                return RainSample.Companion.serializer();
            case 19:
                return new ListValueSerializer(ShapeSerializer.INSTANCE);
            case 20:
                return new ListValueSerializer(LayerSerializer.INSTANCE);
            case 21:
                return new ListValueSerializer(SegmentSerializer.INSTANCE);
            case 22:
                return SceneShapeKind.Companion.serializer();
            case 23:
                return new ListValueSerializer(PartSerializer.INSTANCE);
            case 24:
                return new ListValueSerializer(new ListValueSerializer(ValueSerializer.INSTANCE));
            case 25:
                return new ListValueSerializer(new ListValueSerializer(ValueSerializer.INSTANCE));
            case 26:
                return EnumSerializers.create(
                    "de.telbevia.weatherpush.core.model.SceneShapeKind",
                    SceneShapeKind.values(),
                    new String[]{"dots", "lines", "path", "rects"},
                    new Annotation[][]{null, null, null, null}
                );
            case 27:
                return new ListValueSerializer(ValueSerializer.INSTANCE);
            case 28:
                return TimeRange.Companion.serializer();
            default:
                return new ListValueSerializer(new ListValueSerializer(CellSerializer.INSTANCE));
        }
    }
}
