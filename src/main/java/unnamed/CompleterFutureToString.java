/*
 * Describes a pending future by the tag of the completer it references, or by a failure warning
 * once that reference returns null.
 */
package unnamed;

public final class CompleterFutureToString extends ResolvableFuture {
    public final CompleterFuture completer;

    public CompleterFutureToString(CompleterFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        FutureCompleter current = (FutureCompleter) completer.completerRef.get();
        if (current == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }

        return "tag=[" + current.tag + "]";
    }
}
