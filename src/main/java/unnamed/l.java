package unnamed;

/** A reference to one of the view model's setters (ViewModelFunctionRef) under a short name. */
public final class l extends ViewModelFunctionRef {
    public l(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
