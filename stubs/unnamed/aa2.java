package unnamed;

/** The app's OffsetDateTime serializer (ForecastEntry's OffsetTimeSerializer) under a short name. */
public final class aa2 {
    public static final ih1 a = new SerializerAdapter(OffsetTimeSerializer.INSTANCE);

    private aa2() {
    }
}
