/*
 * Abstract entry source that keeps an entry list and a capacity taken from a flag mask, and prints
 * the entries one per line, indented.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BoundedBuffer implements EntrySource {
    public int capacity;
    public final ArrayList entries;

    public BoundedBuffer(int maxEntries) {
        // bit 0 of the mask selects an unbounded capacity
        maxEntries = (maxEntries & 1) != 0 ? Integer.MAX_VALUE : 50;
        this.capacity = maxEntries;
        this.entries = new ArrayList();
    }

    public final String formatEntries() {
        return StringUtils.indent(CollectionUtils.joinToString(entries, ",\n", null, null, null, 62), "  ");
    }
}
