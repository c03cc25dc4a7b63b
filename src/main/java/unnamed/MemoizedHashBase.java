/*
 * Base class pairing a cached hash field with a hash method computed against a message schema.
 */
package unnamed;

public abstract class MemoizedHashBase {
    protected int memoizedHashCode;

    public abstract int hashOf(MessageSchema schema);
}
