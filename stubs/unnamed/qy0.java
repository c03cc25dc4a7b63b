package unnamed;

/** Stands in for kotlin's Function0 under a short name; it is also the code's Action and NoArgLambda. */
public interface qy0 extends Action, NoArgLambda {
    Object a();

    @Override
    default Object run() {
        return a();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
