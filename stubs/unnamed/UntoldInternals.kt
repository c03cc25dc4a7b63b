// The library pieces that AppVersion, BaseNodeAdapter, CodedEntry, EventListenerBase, FixedResult, ItemAddHandler,
// Observer, OnChangeListener and uu build on. Their library could not be told from the code, so each is the smallest
// declaration carrying what the code uses; nothing in the app creates those pieces.
package unnamed

/** A version of major, minor and patch numbers (AppVersion's base). */
open class yc2(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int)

/** What a node is made with (BaseNodeAdapter's). */
interface NodeParam

/** A node made with its parameter (BaseNodeAdapter's base). */
abstract class NodeBase(@JvmField val param: NodeParam)

/** An entry of a code, a name and a message (CodedEntry's base). */
open class gy2(@JvmField val code: Int, @JvmField val name: String, @JvmField val message: String)

/** EventListenerBase's listener that keeps its defaults. */
class DefaultListener : EventListenerBase()

/** The event that EventListenerBase is told of. */
interface l61

/** The value that comes with an event to EventListenerBase. */
interface ga3

/** What EventListenerBase sets up: a value under a number. */
interface s61 {
    fun c(key: Int, value: Any?)
}

/** FixedResult's base. */
abstract class BaseResult

/** A result that is enabled or not, deferred or not, under a key. */
interface ResultNode {
    val enabled: Boolean

    val key: Any?

    val isDeferred: Boolean
}

/** kotlin's FunctionReferenceImpl under ItemAddHandler's name; every one is a qz0. */
open class FunctionReferenceBase(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    qz0(arity, receiver, owner, name, signature, flags)

/** An item that ItemAddHandler adds to its ItemStore. */
interface ItemAdd

/** The observers that Observer notifies. */
object ObserverRegistry {
    @JvmField
    val observers = ArrayList<Observer>()
}

/** What OnChangeListener is told of a change. */
interface ChangeInfo

/** uu's part. */
class g9
