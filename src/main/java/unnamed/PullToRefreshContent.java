package unnamed;

/** PullToRefresh's box content: the given content (kind 4). */
public final class PullToRefreshContent implements gz0 {
    private final z10 content;

    public PullToRefreshContent(z10 content, byte kind) {
        this.content = content;
    }

    @Override
    public Object e(Object boxScope, Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
