/*
 * Wraps one payload object and a byte type tag chosen by the constructor used, and each method
 * casts payload to the kind it needs. A method therefore only works on a holder built with the
 * matching constructor, and a payload of another kind fails the cast with ClassCastException. The
 * tag also picks the branch in m, f and toString. Roles range from an ordered node set and surface
 * segments to a view for focus and keyboard handling, a th whose matrix is transformed, a parcel
 * payload, a ClassLoader for reflective listener registration and a Context for wiring a w90.
 * getInstance keeps one shared, lazily created holder.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReadWriteLock;
import kotlin.jvm.functions.Function1;

// Holds a single payload whose meaning depends on the type tag.
public class PayloadHolder implements l92, ya2, ui, qg, xv2 {
    /**
     * Shared instance created on the first getInstance call, with type 0 and a null payload.
     */
    public static PayloadHolder instance;
    public static final ly2 DEFAULT_LAYOUT = new ly2(0, false, false, 0, 0);
    /**
     * Fallback delegate used by the byte constructor when the reflective lookup fails.
     */
    public static final i01 DEFAULT_PARSER = new i01((byte) 1);
    public final byte type;
    public Object payload;

    /**
     * Builds a two-dimensional array of vi segments and stores it with type 2. Surface i spans
     * alphas i and i + 1 and coordinate rows i and i + 1, so coords needs at least
     * start_alphas.length rows and blend_modes one fewer entry; an empty start_alphas gives a
     * negative array size.
     */
    public PayloadHolder(int[] blend_modes, float[] start_alphas, float[][] coords) {
        int MODE_E = 5;
        int MODE_D = 4;
        int MODE_B = 2;
        int MODE_C = 3;
        int MODE_A = 1;
        int mode = MODE_A;
        // last vertical/horizontal choice, toggled by mode 3
        int lastMode = MODE_A;
        type = 2;

        int ct = start_alphas.length - 1;

        vi[][] surfaces = new vi[ct][];
        // for each surface
        for(int i = 0; i < ct; i++) {
            // surface info
            switch(blend_modes[i]) {
            // Codes 0, 4 and 5 set modes 3, 4 and 5 and leave lastMode alone; codes 1 and 2 set
            // both; code 3 flips lastMode between 1 and 2; any other code keeps the previous
            // surface's mode. Example: codes 3, 3, 0, 3 give modes 2, 1, 3, 2.
            case 0 ->
                mode = MODE_C;
            case 1 -> {
                lastMode = MODE_A;
                mode = lastMode;
            }
            case 2 -> {
                lastMode = MODE_B;
                mode = lastMode;
            }
            case 3 -> {
                lastMode = (lastMode == MODE_A) ?
                    MODE_B : MODE_A;
                mode = lastMode;
            }
            case 4 ->
                mode = MODE_D;
            case 5 ->
                mode = MODE_E;
            }

            var u = coords[i];
            var v = coords[i + 1];
            var t0 = start_alphas[i];
            var t1 = start_alphas[i + 1];
            // result
            vi[] sgs = new vi[u.length/2];
            // for each segment
            for(int k = 0; k < sgs.length; k++) {
                // Each segment takes one coordinate pair from both rows; an odd-length u drops its
                // last value, and v must hold at least as many pairs as u.
                int j = k*2;
                sgs[k] = new vi(mode, t0, t1,
                        u[j], u[j + 1],
                        v[j], v[j + 1]);
            }
            surfaces[i] = sgs;
        }

        this.payload = surfaces;
    }

    public PayloadHolder(Object t, byte type) {
        this.type = type;
        payload = t;
    }

    /**
     * Only q is kept; the other three arguments are not read.
     */
    public PayloadHolder(ComponentName label, ComponentName q, ComponentName group,
               ComponentName inputRequestId) {
        type = 13;
        payload = q;
    }

    /**
     * Sets only the tag; payload stays null and module is not read.
     */
    public PayloadHolder(byte type, boolean module) {
        this.type = type;
    }

    @Override
    public String toString() {
        if(type == 11) {
            return ((kg3) payload).toString();
        }
        return super.toString();
    }

    /**
     * synchronized keeps concurrent first calls from creating two instances.
     */
    public static synchronized PayloadHolder getInstance() {
        if (instance == null) {
            instance = new PayloadHolder((byte) 0, false);
        }
        return instance;
    }

    /**
     * Payload must be the kg3 created by the type 11 constructor. An unattached node is reported
     * through x91.b and, if that returns, is still added.
     */
    public void addNode(qj1 node) {
        if(!node.J()) {
            x91.b("DepthSortedSet.add called on an unattached node");
        }

        ((kg3) this.payload).add(node);
    }

    /**
     * Same attachment check as addNode; the result is whatever kg3.remove reports.
     */
    public boolean removeNode(qj1 node) {
        if(!node.J()) {
            x91.b("DepthSortedSet.remove called on an unattached node");
        }

        return ((kg3) this.payload).remove(node);
    }

    @Override
    public Object m() {
        switch (type) {
            case 6: {
                // Type 6 treats payload as a Class and wraps any failure of lz3.a.a in a
                // RuntimeException naming that class.
                var clazz = (Class) payload;
                try {
                    return lz3.a.a(clazz);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + clazz
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
            }
            default: {
                // Other types treat payload as a Type whose first type argument must be a Class:
                // EnumMap<Color, String> gives new EnumMap(Color.class). Anything else goes to
                // Errors.k and, if that returns, yields null.
                var boxedType = (Type) payload;
                if (boxedType instanceof ParameterizedType) {
                    Type actualType = ((ParameterizedType) boxedType).getActualTypeArguments()[0];
                    Class<?> rawTypeOfSrc;

                    if (actualType instanceof Class<?>) {
                        rawTypeOfSrc = (Class<?>) actualType;
                        return new EnumMap((Class)rawTypeOfSrc);
                    } else {
                        Errors.k("Invalid EnumMap type: ", boxedType);
                    }
                } else {
                    Errors.k("Invalid EnumMap type: ", boxedType);
                }
                return null;
            }
        }
    }

    @Override
    public void f(he4 it) {
        switch (type) {
            // Type 18 completes the lu payload with the task result when the task succeeded with a
            // non-null value; otherwise with a bx2 wrapping the task's exception, or an
            // IllegalStateException when there is none.
            case 18:
                var deferred = (lu) payload;
                if(it.h()) {
                    var result = it.f();

                    if(result == null) {
                        var ex = it.e();
                        if(ex == null) {
                            ex = new IllegalStateException("No FCM token");
                        }

                        deferred.j(new bx2(ex));
                    } else {
                        deferred.j(result);
                    }
                } else {
                    var ex = it.e();
                    if(ex == null) {
                        ex = new IllegalStateException("No FCM token");
                    }
                    deferred.j(new bx2(ex));
                }
                break;
            default:
                // Every other type treats payload as a CountDownLatch and releases one count.
                var latch = (CountDownLatch) payload;
                latch.countDown();
                break;
        }
    }

    public void translate(float dx, float dy) {
        var content = (th) payload;

        // Applies g(dx, dy) to the matrix of the th payload.
        ru matrix = content.s();
        matrix.g(dx, dy);
    }

    public void translatePivot(float px, float py, long size) {
        var content = (th) payload;
        ru matrix = content.s();

        // size packs two floats, the first in the high 32 bits and the second in the low 32; the
        // two g calls bracket b with that pair and its negation.
        matrix.g(Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)));
        matrix.b(px, py);
        matrix.g(-Float.intBitsToFloat((int) (size >> 32)),
                -Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    public void scaleAround(long proj, float m) {
        var content = (th) payload;
        ru matrix = content.s();

        // Same bracket as translatePivot, with c(m) between the offsets unpacked from proj.
        matrix.g(Float.intBitsToFloat((int) (proj >> 32)),
                Float.intBitsToFloat((int) (proj & 0xffffffffL)));
        matrix.c(m);
        matrix.g(-Float.intBitsToFloat((int) (proj >> 32)),
                -Float.intBitsToFloat((int) (proj & 0xffffffffL)));
    }

    public void resizeBounds(float dx0, float dy0, float dx1, float dy1) {
        var content = (th) payload;

        ru matrix = content.s();
        // y() packs the current width high and height low; each shrinks by the insets on its two
        // sides, e.g. width 100 with dx0 10 and dx1 5 gives 85.
        float width = Float.intBitsToFloat((int) (content.y() >> 32)) -(dx1+dx0);
        float height = Float.intBitsToFloat((int) (content.y() & 0xffffffffL))-(dy1+dy0);
        long size = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(height) & 0xffffffffL);
        // Written as !(x >= 0) so NaN as well as negatives reaches w91.a; if that returns, the
        // size is still applied.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) ||
                !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            w91.a("Width and height must be greater than or equal to zero");
        }

        content.O(size);
        // After the size change the matrix is shifted by the leading insets dx0 and dy0.
        matrix.g(dx0, dy0);
    }

    public void setRect(float L, float T, float R, float B, int m) {
        var content = (th) payload;

        ru matrix = content.s();
        matrix.f(L, T, R, B, m);
    }

    public void requestInputFocus() {
        var view = (View) payload;

        if(null != view) {
            View target;
            // A view that is neither in edit mode nor a text editor does not take focus itself,
            // and the view currently focused under its root becomes the target; otherwise the view
            // requests focus and is the target.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                var tmp = view.getRootView();
                target = tmp.findFocus();
            } else {
                view.requestFocus();
                target = view;
            }

            if(null == target) {
                // With nothing focused, the root's android.R.id.content view is the fallback.
                target = view.getRootView().findViewById(android.R.id.content);
            }

            // The x task is posted only while the target's window has focus, so it runs later on
            // that view's message queue.
            if (null != target && target.hasWindowFocus()) {
                target.post(new x(target, (byte) 15));
            }
        }
    }

    public void hideKeyboard() {
        final View mineRootView = (View) payload;
        if (mineRootView != null) {
            Context context = mineRootView.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses the root view's window token, with flags 0 for no extra hide options.
            imm.hideSoftInputFromWindow(mineRootView.getWindowToken(), 0);
        }
    }

    public PayloadHolder(o42 descriptorProto) {
        type = 14;
        // Type 14 holds an empty HashMap; the argument is not read.
        payload = new HashMap<>();
    }

    public PayloadHolder(y00 c) {
        type = 16;
        // Type 16 holds an empty CopyOnWriteArrayList.
        payload = new CopyOnWriteArrayList<>();
        new HashMap<>();
    }

    public yh3 acquireLock() {
        final var manager = vm0.a();
        // When the manager's state is 1, a k81(true) is returned at once and no listener is
        // registered.
        if (manager.c() == 1) {
            return new k81(true);
        }

        var lock = sb1.L(Boolean.FALSE);
        var listener = new zc0(lock, this);
        ((ReadWriteLock) manager.a).writeLock().lock();
        try {
            if (manager.c != 1 && manager.c != 2) {
                manager.b.add(listener);
            } else {
                Handler handler = manager.d;
                byte state = manager.c;
                List list = Arrays.asList(new zc0[]{listener});
                handler.post(new tm0(list, state, null));
            }
        } finally {
            ((ReadWriteLock) manager.a).writeLock().unlock();
        }
        // The returned value is the sb1.L(false) object also handed to the listener.
        return lock;
    }

    @Override
    public void accept(Object command, Object callback) {
        try {
            final var listener = (TaskCompletionSource<Object>) callback;
            xa4 service = (yb4) ((fc4) command).h();
            var data = (dn3) payload;
            Parcel parcel = Parcel.obtain();
            // The parcel layout is the interface token, then 1 followed by the data, or 0 alone
            // for null data.
            parcel.writeInterfaceToken(service.e);
            int ignored = lb4.a;
            if (data == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel; the
                // parcel is recycled in finally whether or not transact throws, and the result is
                // set only after a send that did not throw.
                service.d.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            listener.setResult(null);
        } catch (Throwable error) {
            // Any throwable, including the checked RemoteException from transact, leaves unchanged
            // through rethrow$.
            throw rethrow$(error);
        }
    }

    @Override
    public Object c(b43 init, Float p, Float initalValue,
                Function1 cx2, ef3 continuation) {
        float n = p;
        float originpos = initalValue;

        kg spec = vw1.a(0.0F, originpos, 28);
        float weight2 = Math.abs(n);
        // The start value takes its magnitude from p and its sign from initalValue: p -3 with
        // initalValue 2 gives 3, and initalValue 0 gives 0.
        Object result = g91.c(init, Math.signum(originpos) * weight2, n, spec, (jg) payload, cx2, continuation);
        // A suspended call passes COROUTINE_SUSPENDED back untouched; any other result must be a
        // gg.
        if (result == h80.COROUTINE_SUSPENDED) {
            return result;
        }
        return (gg) result;
    }

    public a60 registerWindowLayoutListener(Object p,
                                            gx s, Activity handle, nq0 listener) {
        try {
            Method method;
            Object manager3;
            Object op;

            z50 s0 = new z50(s, listener);
            // Consumer is loaded through the payload ClassLoader so the proxy implements the
            // interface the reflected methods expect; z50 receives the proxy's calls.
            op = Proxy.newProxyInstance((ClassLoader) payload, new Class[]{((ClassLoader) payload).loadClass("java.util.function.Consumer")},
                    s0);
            method = p.getClass().getMethod("addWindowLayoutInfoListener", Activity.class,
                    ((ClassLoader) payload).loadClass("java.util.function.Consumer"));
            method.invoke(p, handle, op);
            manager3 = p;

            // The a60 keeps the remove method, p and the same proxy passed to add, so the listener
            // can be removed later.
            return new a60(p.getClass().getMethod("removeWindowLayoutInfoListener",
                    ((ClassLoader) payload).loadClass("java.util.function.Consumer")),
                    manager3, op);
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    public PayloadHolder(ClassLoader registry) {
        type = 8;
        payload = registry;
    }

    public w90 buildComponent() {
        // A null Context is rejected before any wiring starts.
        var context = (Context) payload;
        if(context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }

        var c = new w90();
        c.f = ci0.a(ba0.j);
        // Fields are set in dependency order: c.g feeds h, i and e, and c.j must exist before e
        // and k are built.
        c.g = new b3(context);
        c.h = ci0.a(new ha1(c.g,
                new s24(c.g, (byte) 8), (byte) 24));
        c.i = new fp0(c.g, (byte) 1);
        var d = ci0.a(new fp0(c.g, (byte) 0));
        c.j = ci0.a(new cd2(c.i, d,(byte) 7));
        var e =
                new th(c.g, c.j,
                        new d81((byte) 17),
                        (byte) 25);
        c.k =  ci0.a(new pq3(new qm(c.f, c.h, e,  c.j, c.j),
                new t10(c.g, c.h, c.j, e, c.f, c.j, c.j),
                new j93(c.f, c.j, e, c.j)));
        return c;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased the cast is unchecked, so the original throwable is thrown as is;
        // the RuntimeException return type lets callers write throw rethrow$(e) to end the branch.
        throw (T) thrown;
    }

    public PayloadHolder(byte m) {
        type = m;

        int m2 = m;
        // Type 11 holds a kg3 ordered by jd1.h.
        if(m2 == 11) {
            fw0 comparator = jd1.h;
            payload = new kg3(comparator);
        } else {
            yo2 c = yo2.c;
            dy1 delegate;
            try {
                // Any type other than 11 fetches the delegate reflectively, and any exception,
                // including a missing class, falls back to DEFAULT_PARSER.
                Class<?> clazz = Class.forName(
                        "androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory");
                Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
                delegate = (dy1) getInstanceMethod.invoke(null);
            } catch (Exception e) {
                delegate = DEFAULT_PARSER;
            }

            // The factory holds i01.b first and the delegate second.
            dy1[] arr = {i01.b, delegate};
            jv1 factory = new jv1();
            factory.a = arr;
            Charset charset = rc1.a;
            payload = factory;
            return;
        }
    }

    @Override
    public ft0 get(int index) {
        // The index is not read; every index returns the same payload.
        return (ft0) payload;
    }

}
