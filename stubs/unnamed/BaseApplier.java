/*
 * Routes AbstractApplier's calls to abstract hooks, bottom-up inserts to onBeginChanges, and
 * re-reads current after each down and up.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * compose-runtime's AbstractApplier under the name that Glance's applier (ChildListApplier) extends: its current and
 * root nodes as fields, and its inserts, moves and removals under the applier's names.
 */
public abstract class BaseApplier extends AbstractApplier<Object> {
    public Object current;
    public final Object root;

    public BaseApplier(Object root) {
        super(root);
        this.root = root;
        this.current = root;
    }

    public abstract void onBeginChanges(int index, Object instance);

    public abstract void insertChild(int index, Object instance);

    public abstract void moveChild(int from, int to, int count);

    public abstract void removeChild(int index, int count);

    @Override
    public void down(Object node) {
        super.down(node);
        current = getCurrent();
    }

    @Override
    public void up() {
        super.up();
        current = getCurrent();
    }

    @Override
    public final void insertBottomUp(int index, Object instance) {
        onBeginChanges(index, instance);
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        insertChild(index, instance);
    }

    @Override
    public final void move(int from, int to, int count) {
        moveChild(from, to, count);
    }

    @Override
    public final void remove(int index, int count) {
        removeChild(index, count);
    }

    @Override
    protected void onClear() {
        ((BoundedBuffer) root).entries.clear();
    }
}
