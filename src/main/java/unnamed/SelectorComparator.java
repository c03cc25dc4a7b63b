package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/** compareBy comparators merged into one class by kind; kind 11 orders rules by their kind. */
public final class SelectorComparator implements Comparator {
    public final byte kind;

    public SelectorComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Rule) a).kind, ((Rule) b).kind);
    }
}
