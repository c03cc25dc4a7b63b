package unnamed;

public interface Codec {
    void encode(Object value);
    Object decode(Continuation continuation);
}
