package unnamed;

/** A reference to one of the view model's setters: updateMode (10), updateWindUnit (11), updateViewDays (12). */
public final class l extends qz0 implements bz0 {
    private final byte kind;

    public l(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object i(Object value) {
        j44 viewModel = (j44) getBoundReceiver();
        if (kind == 10) {
            viewModel.updateMode((ChartType) value);
        } else if (kind == 11) {
            viewModel.updateWindUnit((j54) value);
        } else {
            viewModel.updateViewDays((Double) value);
        }
        return ry3.a;
    }
}
