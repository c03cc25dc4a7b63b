package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stands in for compose-runtime's ComposableLambdaImpl under a short name: the real one around the code's block. */
public final class z10 extends ComposableBody implements Icon, Function2<Object, Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final ComposableLambdaImpl a;
    // Whether the block takes a scope; one that takes none is also shown where a scope is handed (a button's label).
    private boolean scoped;

    public z10(int key, boolean tracked, Object block) {
        this.a = new ComposableLambdaImpl(key, tracked, body(block));
        this.scoped = !(block instanceof Function2);
    }

    final void update(Object block) {
        a.update(body(block));
        scoped = !(block instanceof Function2);
    }

    /** Called by the code with its composer (zz0), or by the library with the real one. */
    @Override
    public Unit invoke(Object composer, Object changed) {
        a.invoke(composer instanceof zz0 ? ((zz0) composer).real : (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    /** With a scope, as a scoped block is called: the code's composer (zz0) or the real one. */
    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        Composer real = composer instanceof zz0 ? ((zz0) composer).real : (Composer) composer;
        if (scoped) {
            a.invoke(scope, real, (Integer) changed);
        } else {
            a.invoke(real, (Integer) changed);
        }
        return Unit.INSTANCE;
    }

    // The real lambda checks its block's arity, so each block is handed on as a function of exactly its own arity.
    private static Object body(Object block) {
        return block instanceof Function2 ? new Body(block) : new ScopedBody(block);
    }

    /** The code's block, compared by the real lambda to know whether what it shows has changed. */
    private abstract static class Block {
        final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other != null && other.getClass() == getClass() && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    /** The code's block as the real lambda calls it: with the code's composer. */
    private static final class Body extends Block implements Function2<Composer, Integer, Object> {
        Body(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Composer composer, Integer changed) {
            return ((Function2) block).invoke(zz0.of(composer), changed);
        }
    }

    /** A block with a scope (BoxScope, PaddingValues…) as the real lambda calls it; the string lambdas are kotlin's Function3. */
    private static final class ScopedBody extends Block implements Function3<Object, Composer, Integer, Object> {
        ScopedBody(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object scope, Composer composer, Integer changed) {
            return ((Function3) block).invoke(scope, zz0.of(composer), changed);
        }
    }
}
