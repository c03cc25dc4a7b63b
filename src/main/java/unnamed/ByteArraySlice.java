/*
 * Exposes a bounded window of a byte array as a byte sequence, mapping each logical index i to
 * bytes[offset + i]. The constructor validates the window once, so getByteUnchecked and copyTo
 * read the array without index checks of their own, while getByte rechecks each index against
 * length.
 */
package unnamed;

public final class ByteArraySlice extends LiteralBytes {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] data, int offset, int length) {
        super(data);
        // Rejects a window that starts before 0 or ends past data.length before any field is set.
        ByteSequence.checkRange(offset, offset + length, data.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte getByte(int index) {
        int size = this.length;
        // Negative when index < 0 or index >= size
        if ((index | (size - (index + 1))) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(FormatUtils.withPrefix(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringFormatUtils.joinPair(index, size, "Index > length: ", ", "));
        }
        int sliceIndex = this.offset + index;
        return this.bytes[sliceIndex];
    }

    @Override
    public final void copyTo(int length, byte[] out) {
        // Copies length bytes from the slice start into out beginning at out[0]; the caller
        // chooses length.
        System.arraycopy(this.bytes, this.offset, out, 0, length);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte getByteUnchecked(int i) {
        int sliceIndex = this.offset + i;
        return this.bytes[sliceIndex];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
