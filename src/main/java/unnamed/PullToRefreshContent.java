/*
 * Box content for PullToRefresh: it ignores the box scope and changed flags and invokes the
 * captured content with the composer and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** PullToRefresh's box content: the given content (kind 4). */
public final class PullToRefreshContent implements Function3 {
    private final z10 content;

    public PullToRefreshContent(z10 content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        return content.invoke(composer, 0);
    }
}
