package unnamed;

import java.util.Arrays;

/** Stands in for kotlinx-serialization's UShortArrayBuilder under a short name: the elements in a, their count in b. */
public final class yx3 extends kn2 {
    public short[] a;
    public int b;

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return b;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return new xx3(Arrays.copyOf(a, b));
    }
}
