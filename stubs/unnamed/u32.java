package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Stands in for compose-runtime's MutableState under a short name (if2, MutableValue, MutableObservableValue, and yh3 as its State): holds the real one. */
public final class u32 implements if2, MutableObservableValue<Object> {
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

    @Override
    public Object component1() {
        return a.component1();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return a.component2();
    }
}
