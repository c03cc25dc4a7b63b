/*
 * Wraps a value by reusing it when it is already a WrapResult and otherwise creating a new one.
 * Either way the payload is replaced with a StateSource over the node's current state.
 */
package unnamed;

public final class WrapNode extends MeasureNodeBase implements jf2 {
    public NodeState state;

    @Override
    public final Object wrapValue(Object value) {
        WrapResult result = value instanceof WrapResult ? (WrapResult) value : null;
        if (result == null) {
            result = new WrapResult();
        }
        result.payload = new StateSource(this.state);
        return result;
    }
}
