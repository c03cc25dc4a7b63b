package unnamed;

/** Stands in for kotlin's Function1 under a short name; it is also the case lambdas' OneArgLambda. */
public interface bz0 extends OneArgLambda {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}
