package unnamed;

/**
 * Adds nothing to BaseRecord; it only passes the lambda to the superclass constructor.
 */
public final class BaseDelegate extends BaseRecord {
    public BaseDelegate(ComposeLambda composeLambda) {
        super(composeLambda);
    }
}
