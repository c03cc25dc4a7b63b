package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Builds the meteogram request's lazy child serializers: kind 28 its day aggregates, kind 29 its entries. */
public final class SerializerSupplier implements ObjectFactory {
    private final byte kind;

    public SerializerSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        return kind == 28 ? BuiltinSerializersKt.ListSerializer(DayGroupSerializer.INSTANCE)
                : BuiltinSerializersKt.ListSerializer(ForecastEntry.Companion.serializer());
    }
}
