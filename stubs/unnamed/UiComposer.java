package unnamed;

/** Stands in for compose-runtime's Composer under the name that the merged case lambdas use. */
public class UiComposer extends Composer {
    /** The real composer's compound key hash, as of the last call that can change it. */
    public long compoundKeyHash;

    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    void refresh() {
        super.refresh();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    public final void startReplaceGroup(int key) {
        startReplace(key);
    }

    public final void startReusableNode() {
        startNodeGroup();
    }

    public final void endBlock(boolean node) {
        endStarted();
    }

    public final boolean changedValue(Object value) {
        return real.changed(value);
    }

    public final sg2 currentLocalMap() {
        return new sg2(real.getCurrentCompositionLocalMap());
    }
}
