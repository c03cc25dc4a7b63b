package unnamed;

import androidx.compose.runtime.MutableState;

/** Stands in for compose-runtime's MutableState under a short name: holds the real one. */
public final class u32 {
    public final MutableState<Object> a;

    public u32(MutableState<Object> state) {
        this.a = state;
    }

    public Object getValue() {
        return a.getValue();
    }

    public void setValue(Object value) {
        a.setValue(value);
    }
}
