/*
 * Converts a UInt wrapper to and from the int the native side uses, either as a direct call
 * argument or as four bytes in a ByteBuffer. Each Object-typed interface method casts its argument
 * and hands the wrapper's int value to a typed overload, so unwrapping and rewrapping happen only
 * at this boundary.
 */
package uniffi.meteo_core;

import java.nio.ByteBuffer;

import unnamed.UInt;

public final class FfiConverterUInt
implements uniffi.meteo_core.FfiConverter {
  /**
   * Shared stateless singleton; the private constructor keeps it the only instance.
   */
  public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

  private FfiConverterUInt() {
  }

  @Override
  public long allocationSize_I7RO_PI(Object o) {
    return this.allocationSize_j8A87jM(((UInt) o).value);
  }

  public long allocationSize_j8A87jM(int n) {
    // Fixed at four bytes, matching the single putInt in write_qim9Vi0.
    return 4L;
  }

  @Override
  public Object lift(Object o) {
    // intValue keeps only the low 32 bits, so a Long of 4294967295 lifts to a wrapper holding -1.
    return new UInt(this.lift_OGnWXxg(((Number) o).intValue()));
  }

  public int lift_OGnWXxg(int n) {
    return n;
  }

  @Override
  public Object liftFromRustBuffer(RustBuffer.ByValue value) {
    return new UInt(this.liftFromRustBuffer_OGnWXxg(value));
  }

  public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue value) {
    return ((UInt) FfiConverter.super.liftFromRustBuffer(value)).value;
  }

  @Override
  public Object lower(Object o) {
    return this.lower_WZ4Q5Ns(((UInt) o).value);
  }

  public Integer lower_WZ4Q5Ns(int n) {
    return Integer.valueOf(n);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
    return this.lowerIntoRustBuffer_WZ4Q5Ns(((UInt) o).value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int n) {
    return FfiConverter.super.lowerIntoRustBuffer(new UInt(n));
  }

  @Override
  public Object read(ByteBuffer byteBuffer) {
    return new UInt(this.read_OGnWXxg(byteBuffer));
  }

  public int read_OGnWXxg(ByteBuffer byteBuffer) {
    // Reads four bytes at the buffer's position in its current byte order and advances the
    // position by four.
    int n = byteBuffer.getInt();
    return this.lift_OGnWXxg(n);
  }

  @Override
  public void write(Object o, ByteBuffer byteBuffer) {
    this.write_qim9Vi0(((UInt) o).value, byteBuffer);
  }

  public void write_qim9Vi0(int n, ByteBuffer byteBuffer) {
    byteBuffer.putInt(n);
  }
}
