package unnamed;

/** A reference to one of the view model's setters (ViewModelFunctionRef). */
public final class ViewModelSetterRef extends ViewModelFunctionRef {
    public ViewModelSetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
