package unnamed;

/** Stands in for compose-runtime's Composer under the name that ProductChartContent and the string lambdas use. */
public class Composer extends ComposerChain {
    /** The real composer's inserting, as of the last call that can change it. */
    public boolean inserting;
    /** The real composer's compound key hash, as of the last call that can change it. */
    public long compositionId;
    /** The slot reader that SeekableWriter seeks in; the real composer keeps its own to itself. */
    public SlotTable slotTable;

    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    void refresh() {
        super.refresh();
        inserting = real.getInserting();
        compositionId = real.getCompositeKeyHashCode();
    }

    public final boolean shouldExecute(int changed, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, changed);
    }

    public final boolean skipping(int changed, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, changed);
    }

    public final void skipToGroupEnd() {
        real.skipToGroupEnd();
    }

    public final Object consume(LocalKey local) {
        return consumeLocal((el0) local);
    }

    public final sg2 currentState() {
        return new sg2(real.getCurrentCompositionLocalMap());
    }

    public final void startNode() {
        startNodeGroup();
    }

    public final void createNode(NodeFactory factory) {
        real.createNode(factory.a);
    }

    public final void useNode() {
        real.useNode();
    }

    public final void startReplaceableGroup(int key) {
        startReplace(key);
    }

    public final void end(boolean node) {
        endStarted();
    }

    public final Object rememberedValue() {
        return remembered(h30.a);
    }

    public final void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public final boolean changed(Object value) {
        return real.changed(value);
    }

    public final boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }
}
