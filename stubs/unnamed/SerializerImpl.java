package unnamed;

/** The generated serializer that SerializerCompanion hands out; no file names its model, so there is none. */
public interface SerializerImpl extends ih1 {
    SerializerImpl INSTANCE = null;
}
