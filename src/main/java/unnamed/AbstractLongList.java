package unnamed;

import java.util.RandomAccess;

/** An abstract {@code List} class specialized for {@code long} values. */
public abstract class AbstractLongList extends MutableListBase implements RandomAccess, LongListOps {
  /**
   * Appends a primitive long value.
   */
  public abstract void appendLong(long v);

  /**
   * Returns the element at index as a primitive long.
   */
  public abstract long getLong(int index);

  protected AbstractLongList() {
    super(false);
  }
}
