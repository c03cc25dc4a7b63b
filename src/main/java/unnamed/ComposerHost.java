package unnamed;

/** SharedPolicy's component lookup: the executor that a qualified type names. */
public class ComposerHost {
    public Object get(QualifiedType type) {
        return type.resolve();
    }
}
