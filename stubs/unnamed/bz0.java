package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin's Function1 under a short name, and is one; it is also the case lambdas' OneArgLambda. */
public interface bz0 extends OneArgLambda, Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
