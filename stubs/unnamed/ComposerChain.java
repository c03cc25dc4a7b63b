package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayDeque;

/**
 * The root of the composer chain (zz0 extends UiComposer extends unnamed.Composer extends this): one object over the
 * real Composer answers to each of the code's composer names. It keeps what each open start call began, so that a
 * generic end ends it the same way, and has each level refresh the fields that the code reads.
 */
public abstract class ComposerChain implements ComposerHandle {
    private static final byte REPLACE = 0;
    private static final byte NODE = 1;

    public final Composer real;
    private final ArrayDeque<Byte> started = new ArrayDeque<>();

    ComposerChain(Composer real) {
        this.real = real;
    }

    /** Brings the fields that the code reads up to date with the real composer. */
    void refresh() {
    }

    final void startReplace(int key) {
        real.startReplaceGroup(key);
        started.push(REPLACE);
        refresh();
    }

    final void startNodeGroup() {
        real.startReusableNode();
        started.push(NODE);
        refresh();
    }

    final void endStarted() {
        if (started.pop() == NODE) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        refresh();
    }

    final Object remembered(Object empty) {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? empty : value;
    }

    final Object consumeLocal(el0 local) {
        return local.wrap(real.consume(local.a));
    }
}
