/*
 * Callback over a list state whose behavior is chosen by the type byte: type 0 maps an item key to
 * its index, and any other type starts a scroll to an index.
 */
package unnamed;

public final class LazyListScrollAdapter implements UnaryCallback {
    public final byte type;
    public final ListState state;

    public LazyListScrollAdapter(ListState state, byte b) {
        this.type = b;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.type;
        ListState listState = this.state;
        switch (b) {
            case 0: {
                // index of the item whose key equals obj, or -1
                ItemProvider provider = (ItemProvider) listState.itemProvider.get();
                int c = provider.getItemCount();
                int i = 0;
                // A linear scan from index 0 stops at the first match, so duplicate keys resolve
                // to the lowest index and an empty provider yields -1.
                while (true) {
                    if (i >= c) {
                        i = -1;
                        break;
                    }
                    if (provider.getKey(i).equals(obj)) {
                        break;
                    }
                    i++;
                }
                return i;
            }
            default: {
                int index = (Integer) obj;
                ItemProvider provider = (ItemProvider) listState.itemProvider.get();
                // The index must lie in [0, itemCount); with 5 items, index 5 or -1 reaches the
                // bounds failure.
                if (index < 0 || index >= provider.getItemCount()) {
                    IndexChecks.fail("Can't scroll to index " + index + ", it is out of bounds [0, " + provider.getItemCount() + ")");
                }
                // The scroll is launched in the state's coroutine scope, and TRUE is returned
                // right after the launch without waiting for it.
                UiHelpers.launch(listState.getCoroutineScope(), null, null, new ScrollToIndexTask(listState, index, null), 3);
                return Boolean.TRUE;
            }
        }
    }
}
