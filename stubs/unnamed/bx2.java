package unnamed;

/** Stands in for kotlin.Result's failure under the rain card's short name. */
public final class bx2 extends FailureResult {
    public bx2(Throwable exception) {
        super(exception);
    }
}
