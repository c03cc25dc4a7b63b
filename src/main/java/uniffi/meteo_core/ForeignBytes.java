/*
 * JNA structure pairing a byte count with a data pointer; FieldOrder fixes the native layout as
 * len then data, and ByValue lets it be passed by value.
 */
package uniffi.meteo_core;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

@Structure.FieldOrder({"len", "data"})
public class ForeignBytes extends Structure {
  public int len;
  public Pointer data;

  public static final class ByValue extends ForeignBytes implements Structure.ByValue {
  }
}
