/*
 * Opens a text input session for an attached node. It first checks the node's layout locals for an
 * existing session modifier. It then either starts the session on the platform input or reports a
 * conflict.
 */
package unnamed

object TextInputSessions {
    @JvmField
    val SESSION_MODIFIER = LocalKey(LocalFactory(17), 1)

    @JvmStatic
    suspend fun establishSession(sn: InputNode, u: SessionRequest) {
        if (!sn.delegateNode.isAttached) {
            throw IllegalStateException("establishTextInputSession called from an unattached node")
        }
        val be = NodeLookup.platformInputFor(sn)
        val sg = NodeLookup.layoutNodeOf(sn).locals
        val sg2 = sg as LocalMap
        val u0 = NodeLookup.findLocal(sg2, SESSION_MODIFIER)
        // The session only starts when the lookup finds nothing under SESSION_MODIFIER.
        if (u0 == null) {
            awaitSession(be, u)
        } else {
            SessionConflict.report()
        }
    }

    @JvmStatic
    suspend fun awaitSession(be: PlatformInput, fz: suspend (Any?) -> Any?) {
        (be as PlatformInputImpl).startInputSession(fz)
    }
}
