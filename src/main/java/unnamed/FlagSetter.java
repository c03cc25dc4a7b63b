package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Sets a remembered flag: 23 and 26 clear it, 24 toggles it, 25 sets it. */
public final class FlagSetter implements Function0 {
    private final u32 state;
    private final byte kind;

    public FlagSetter(u32 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 25 || kind == 24 && !(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
