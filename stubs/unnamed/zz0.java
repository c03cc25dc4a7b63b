package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;

/** Stands in for compose-runtime's Composer under a short name: one per real Composer, handing each call on. */
public class zz0 extends UiComposer {
    private static final Map<Composer, zz0> WRAPPERS = new WeakHashMap<>();

    /** The real composer's inserting, as of the last call that can change it. */
    public boolean S;
    /** The real composer's compound key hash, as of the last call that can change it. */
    public long T;

    private zz0(Composer real) {
        super(real);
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

    @Override
    void refresh() {
        super.refresh();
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
            scope.restart(of(composer), changed);
            return Unit.INSTANCE;
        });
        return scope;
    }

    public final void b0(int key) {
        startReplace(key);
    }

    public final void f0() {
        startNodeGroup();
    }

    public final void r(boolean node) {
        endStarted();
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
        return remembered(h30.a);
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

    public final boolean e(int value) {
        return real.changed(value);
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
        return consumeLocal(local);
    }
}
