/*
 * Single-method interface that maps one double to another double.
 */
package unnamed;

public interface DoubleUnaryOp {

    double applyAsDouble(double d);
}
