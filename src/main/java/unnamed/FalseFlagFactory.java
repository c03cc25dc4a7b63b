package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a flag state that starts false (kind 6). */
public final class FalseFlagFactory implements Function0 {
    public FalseFlagFactory(byte kind) {
    }

    @Override
    public Object invoke() {
        return sb1.L(Boolean.FALSE);
    }
}
