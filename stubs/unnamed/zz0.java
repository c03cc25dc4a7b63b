package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;

/** Stands in for compose-runtime's Composer under a short name: one per real Composer, handing each call on. */
public class zz0 {
    private static final Map<Composer, zz0> WRAPPERS = new WeakHashMap<>();
    private static final byte REPLACE = 0;
    private static final byte NODE = 1;

    public final Composer real;
    /** The real composer's inserting, as of the last call that can change it. */
    public boolean S;
    /** The real composer's compound key hash, as of the last call that can change it. */
    public long T;
    // What each open start call began, so that the generic end r(boolean) ends it the same way.
    private final ArrayDeque<Byte> started = new ArrayDeque<>();

    private zz0(Composer real) {
        this.real = real;
        refresh();
    }

    public static zz0 of(Composer real) {
        synchronized (WRAPPERS) {
            zz0 composer = WRAPPERS.get(real);
            if (composer == null) {
                composer = new zz0(real);
                WRAPPERS.put(real, composer);
            }
            composer.refresh();
            return composer;
        }
    }

    private void refresh() {
        S = real.getInserting();
        T = real.getCompositeKeyHashCode();
    }

    public final void d0(int key) {
        real.startRestartGroup(key);
        refresh();
    }

    public final hu2 t() {
        ScopeUpdateScope updateScope = real.endRestartGroup();
        refresh();
        if (updateScope == null) {
            return null;
        }
        hu2 scope = new hu2();
        // The block is set on the returned scope after this call, so it is read when the scope restarts.
        updateScope.updateScope((composer, changed) -> {
            scope.d.g(of(composer), changed);
            return Unit.INSTANCE;
        });
        return scope;
    }

    public final void b0(int key) {
        real.startReplaceGroup(key);
        started.push(REPLACE);
        refresh();
    }

    public final void f0() {
        real.startReusableNode();
        started.push(NODE);
        refresh();
    }

    public final void r(boolean node) {
        if (started.pop() == NODE) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        refresh();
    }

    public final void l(hc1 factory) {
        real.createNode(factory.a);
    }

    public final void p0() {
        real.useNode();
    }

    public final boolean R(int changed, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, changed);
    }

    public final void U() {
        real.skipToGroupEnd();
    }

    public final Object M() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? h30.a : value;
    }

    public final void m0(Object value) {
        real.updateRememberedValue(value);
    }

    public final boolean g(Object value) {
        return real.changed(value);
    }

    public final boolean i(Object value) {
        return real.changedInstance(value);
    }

    public final boolean h(boolean value) {
        return real.changed(value);
    }

    public final boolean d(float value) {
        return real.changed(value);
    }

    public final sg2 m() {
        return new sg2(real.getCurrentCompositionLocalMap());
    }

    public final Object k(el0 local) {
        return local.wrap(real.consume(local.a));
    }
}
