/*
 * Growable list of primitive long values, backed by an array with a separate size count. add
 * extends the array when it is full. equals, hashCode and toString read only the first size
 * elements, so slots past size never affect them.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public long[] elements;
    public int size;

    /**
     * Capacity 0 shares the EMPTY array instead of allocating one; the first add then grows it.
     */
    public LongArrayList(int i) {
        long[] jArr;
        if (i == 0) {
            jArr = LongArrayConstants.EMPTY;
        } else {
            jArr = new long[i];
        }
        this.elements = jArr;
    }

    public LongArrayList() {
        this(16);
    }

    /**
     * Grows to the larger of size+1 and 1.5 times the old length. A full 16-slot array becomes 24
     * slots, while an empty one becomes 1 slot (0*3/2 = 0, so size+1 wins).
     */
    public final void add(long j) {
        int i = this.size + 1;
        long[] jArr = this.elements;
        if (jArr.length < i) {
            int length = jArr.length * 3;
            jArr = Arrays.copyOf(jArr, Math.max(i, length / 2));
            this.elements = jArr;
        }
        int i2 = this.size;
        jArr[i2] = j;
        this.size = i2 + 1;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) obj;
            int a = longArrayList.size;
            int i = this.size;
            if (a == i) {
                long[] jArr = this.elements;
                long[] jArr2 = longArrayList.elements;
                IndexRange range = ResultUtils.until(0, i);
                int i2 = range.first;
                int i3 = range.last;
                if (i2 > i3) {
                    return true;
                }
                // Walks the indices from first to last, returns false at the first mismatch, and
                // returns true once the last index matches.
                while (jArr[i2] == jArr2[i2]) {
                    if (i2 == i3) {
                        return true;
                    }
                    i2++;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Multiplies each element's hash by 31 and adds it to the total, so the same elements
            // in any order give the same value.
            i2 += Long.hashCode(jArr[i3]) * 31;
        }
        return i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(j);
        }
        sb.append((CharSequence) "]");
        String sb2 = sb.toString();
        sb2.getClass();
        return sb2;
    }
}
