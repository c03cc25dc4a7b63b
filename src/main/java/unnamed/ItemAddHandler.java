/*
 * Adapts a one-argument function call into adding the given ItemAdd to the receiver ItemStore, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAddHandler extends FunctionReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object p) {
        ItemAdd itemChange = (ItemAdd) p;
        ((ItemStore) this.receiver).addItem(itemChange);
        return Unit.INSTANCE;
    }

    public ItemAddHandler(int arity, Object receiver, Class CPP, String str, String str2, int flags) {
        super(arity, receiver, CPP, str, str2, flags);
    }
}
