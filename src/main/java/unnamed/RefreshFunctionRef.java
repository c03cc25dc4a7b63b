/*
 * A bound function reference that, when invoked, calls refresh on its bound WeatherViewModel and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** A reference to the view model's refresh (kind 9). */
public final class RefreshFunctionRef extends qz0 implements Function0 {
    /**
     * The kind byte is ignored; the other arguments go to the superclass.
     */
    public RefreshFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((WeatherViewModel) getBoundReceiver()).refresh();
        return Unit.INSTANCE;
    }
}
