package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's Function0 under the name whose call is create(). */
public interface ObjectFactory extends Function0 {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
