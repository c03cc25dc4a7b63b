package unnamed;

/** Stands in for kotlin's Function0 under a short name; it is also the code's Action. */
public interface qy0 extends Action {
    Object a();

    @Override
    default Object run() {
        return a();
    }
}
