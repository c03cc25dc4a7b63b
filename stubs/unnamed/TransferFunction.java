package unnamed;

/** compose-ui-graphics' DoubleFunction under ColorSpaceTransform's name: the app's DoubleUnaryOp. */
public interface TransferFunction extends DoubleUnaryOp {
    default double d(double x) {
        return applyAsDouble(x);
    }
}
