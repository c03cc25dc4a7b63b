package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Builds the meteogram request's lazy child serializers: kind 28 its day aggregates, kind 29 its entries. */
public final class SerializerSupplier implements Function0 {
    private final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 28 ? BuiltinSerializersKt.ListSerializer(DayGroupSerializer.INSTANCE)
                : BuiltinSerializersKt.ListSerializer(ForecastEntry.Companion.serializer());
    }
}
