/*
 * Serializes xx3 arrays of shorts by element index. Decoding fills a yx3 builder whose buffer
 * starts at 10 shorts, and encoding writes only the first size elements.
 */
package unnamed;

public final class UShortArraySerializer extends mn2 {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer(ay3.a);

    public UShortArraySerializer(ih1 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int g(Object array) {
        return ((xx3) array).f.length;
    }

    @Override
    public final void i(m30 decoder, int index, Object obj) {
        // kn2.c runs on the builder before each store at index builder.b, which then advances by
        // one.
        yx3 builder = (yx3) obj;
        short element = decoder.e(b, index).w();
        kn2.c(builder);
        builder.a[builder.b++] = element;
    }

    @Override
    public final kn2 l() {
        short[] buffer = new short[10];
        yx3 builder = new yx3();
        builder.a = buffer;
        builder.b = 0;
        return builder;
    }

    @Override
    public final void m(n30 encoder, Object array, int size) {
        short[] values = ((xx3) array).f;
        for (int index = 0; index < size; ++index) {
            encoder.y(b, index).h(values[index]);
        }
    }

}
