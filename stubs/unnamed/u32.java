package unnamed;

import androidx.compose.runtime.MutableState;

/** Stands in for compose-runtime's MutableState under a short name (if2, and yh3 as its State): holds the real one. */
public final class u32 implements if2 {
    public final MutableState<Object> a;

    public u32(MutableState<Object> state) {
        this.a = state;
    }

    @Override
    public Object getValue() {
        return a.getValue();
    }

    @Override
    public void setValue(Object value) {
        a.setValue(value);
    }
}
