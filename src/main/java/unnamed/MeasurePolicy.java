/*
 * Measures two groups of children with the same constraints and sizes a row from them: the first
 * group's widest child sets a leading slot of at least m53.c, an 8.0 gap follows, and the second
 * group's widest child adds its width. The height is that of the tallest child in the second
 * group. When the first group has no width, a negative offset is computed, and from the second
 * measurement on its changes are animated in scope. tq receives both measured lists, the offset
 * and the height, and does the placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicy implements t12 {
    /**
     * Created on the first call that finds lastOffset already set, starting from that stored
     * value, and reused after that.
     */
    public of animator;
    /**
     * Set only on the first measurement; later calls compare the animator's current value with the
     * new offset instead.
     */
    public Integer lastOffset;
    public final g80 scope;
    public final bh3 spacing;

    public MeasurePolicy(g80 scope, bh3 spacing) {
        this.scope = scope;
        this.spacing = spacing;
    }

    @Override
    public final ox1 c(px1 measure, List list, long constraints) {
        // list must be an ArrayList of at least two lists of measurables, or the cast or get(1)
        // throws.
        ArrayList groups = (ArrayList) list;
        int offset = 0;
        List list2 = (List) groups.get(0);
        List list3 = (List) groups.get(1);
        ArrayList arrayList = new ArrayList<>(list2.size());
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((ix1) list2.get(i)).e(constraints));
        }
        Object obj;
        if (arrayList.isEmpty()) {
            obj = null;
        } else {
            obj = arrayList.get(0);
            // Ties keep the earliest child because the comparison is strict; an empty group leaves
            // obj null and leadingWidth 0.
            int maxWidth = ((sh2) obj).f_2;
            int lastIndex = arrayList.size() - 1;
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Object next = arrayList.get(i);
                    int width = ((sh2) next).f_2;
                    if (maxWidth < width) {
                        obj = next;
                        maxWidth = width;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        sh2 widestLeading = (sh2) obj;
        int leadingWidth = widestLeading != null ? widestLeading.f_2 : 0;
        ArrayList arrayList2 = new ArrayList<>(list3.size());
        int size2 = list3.size();
        for (int i = 0; i < size2; i++) {
            arrayList2.add(((ix1) list3.get(i)).e(constraints));
        }
        Object next;
        if (arrayList2.isEmpty()) {
            next = null;
        } else {
            next = arrayList2.get(0);
            int maxWidth = ((sh2) next).f_2;
            int lastIndex2 = arrayList2.size() - 1;
            if (1 <= lastIndex2) {
                int i2 = 1;
                while (true) {
                    Object candidate = arrayList2.get(i2);
                    int width = ((sh2) candidate).f_2;
                    if (maxWidth < width) {
                        next = candidate;
                        maxWidth = width;
                    }
                    if (i2 == lastIndex2) {
                        break;
                    }
                    i2++;
                }
            }
        }
        sh2 widestTrailing = (sh2) next;
        // Stays null for an empty second group and then counts as 0 in totalWidth.
        Integer trailingWidth = widestTrailing != null ? Integer.valueOf(widestTrailing.f_2) : null;
        Object obj2;
        if (arrayList2.isEmpty()) {
            obj2 = null;
        } else {
            obj2 = arrayList2.get(0);
            int maxHeight = ((sh2) obj2).g;
            int lastIndex3 = arrayList2.size() - 1;
            if (1 <= lastIndex3) {
                int i3 = 1;
                while (true) {
                    Object candidate = arrayList2.get(i3);
                    int height = ((sh2) candidate).g;
                    if (maxHeight < height) {
                        obj2 = candidate;
                        maxHeight = height;
                    }
                    if (i3 == lastIndex3) {
                        break;
                    }
                    i3++;
                }
            }
        }
        sh2 tallestTrailing = (sh2) obj2;
        // An empty second group gives height 0, even when the first group has taller children.
        int trailingHeight = tallestTrailing != null ? tallestTrailing.g : 0;
        float minLeadingWidth = m53.c;
        // If measure.T turns m53.c into 24 and 8.0 into 8, a 10-wide leading child still gets a 24
        // slot, so contentStart is 32, and a trailing width of 50 gives totalWidth 82.
        int leadingSlot = Math.max(measure.T(minLeadingWidth), leadingWidth);
        int contentStart = measure.T(8.0F) + leadingSlot;
        int totalWidth = (trailingWidth != null ? trailingWidth.intValue() : 0) + contentStart;
        // A first group of zero width (empty, or only zero-width children) shifts by minus half of
        // slot plus gap: 24 and 8 give -16, and since integer division truncates toward zero, a
        // sum of 33 also gives -16.
        if (leadingWidth == 0) {
            int collapsed = measure.T(minLeadingWidth);
            offset = -(measure.T(8.0F) + collapsed) / 2;
        }
        // Animates changes of the offset applied when there is no leading content.
        Integer previous = this.lastOffset;
        if (previous == null) {
            this.lastOffset = offset;
        } else {
            of currentAnimator = this.animator;
            if (currentAnimator == null) {
                currentAnimator = new of(previous, ba0.y, null, 12);
                this.animator = currentAnimator;
            }
            // A new p11 job is launched in scope on each measurement where the animator's current
            // value differs from offset.
            if (((Number) currentAnimator.e.getValue()).intValue() != offset) {
                p11 animation = new p11(currentAnimator, offset, this, null);
                va4.A(this.scope, null, null, animation, 3);
            }
        }
        tq placement = new tq(arrayList, measure, this, offset, arrayList2, trailingHeight);
        return measure.h0(totalWidth, trailingHeight, mn0.f, placement);
    }
}
