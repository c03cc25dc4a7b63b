package unnamed;

import kotlin.Unit;


/** A reference to the view model's refresh (kind 9). */
public final class RefreshFunctionRef extends qz0 implements qy0 {
    public RefreshFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object a() {
        ((WeatherViewModel) getBoundReceiver()).refresh();
        return Unit.INSTANCE;
    }
}
