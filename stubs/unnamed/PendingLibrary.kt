// Library names that only the merged case lambdas' cases that nothing creates use (a host, a dialog, scroll and focus
// internals and CoroutineBlock's Glance kinds 2, 3 and 7), with the members those cases read.
package unnamed

/** A content host and its spec. */
interface HostSpec

object Hosts {
    @JvmStatic
    fun host(content: Function2<Any?, Any?, Any?>, body: ComposableBody, spec: HostSpec, composer: UiComposer, changed: Int) {
    }
}

/** material3's dialog spec, a content offset by a lambda, and kotlin's throwIndexOverflow. */
interface DialogSpec

object LayoutKit {
    @JvmStatic
    fun dialog(onDismiss: Function0<Any?>, spec: DialogSpec, content: ComposableBody, composer: UiComposer, changed: Int) {
    }

    @JvmStatic
    fun offsetBy(modifier: UiModifier, offset: Function1<Any?, Any?>): UiModifier = modifier

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** foundation's scroll internals: the delta consumed so far, the scroll logic and its handle. */
class ScrollAccumulator {
    @JvmField var consumed = 0f
}

abstract class ScrollLogic {
    @JvmField var scrollScope: Any? = null

    abstract fun toOffset(value: Float): Long

    abstract fun toFloat(value: Float): Float

    abstract fun toFloat(offset: Long): Float

    abstract fun reverseIfNeeded(offset: Long): Long

    abstract fun performScroll(scope: Any?, offset: Long, source: Int): Long
}

class ScrollHandle(@JvmField val logic: ScrollLogic)

/** foundation's focus internals: a focus host's target, the slot that shows it and the effects it runs. */
class FocusTarget

class FocusHost(@JvmField val target: FocusTarget)

interface ContentSlot {
    fun render(target: FocusTarget, content: ComposableBody, composer: UiComposer, changed: Int)
}

class FocusEffect(private val host: FocusHost, @Suppress("unused") completion: Any?, @Suppress("unused") kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = Unit
}

// CoroutineBlock's Glance kinds: the receivers' provider names (2), the layout configuration (3) and the sessions (7).

/** kotlin's KProperty, as a delegated preference's. */
interface PropertyRef

/** DataStore's Preferences as Glance keeps them: a mutable copy, its string and string-set entries, and the frozen form. */
class PreferenceSet(private val values: MutableMap<PreferenceKey, Any?> = mutableMapOf()) {
    fun toMutable(): PreferenceSet = PreferenceSet(values.toMutableMap())

    fun putStringSet(key: PreferenceKey, value: Set<*>) {
        values[key] = value
    }

    fun putString(key: PreferenceKey, value: String) {
        values[key] = value
    }

    fun freeze(): PreferenceSet = this
}

/** Glance's GlanceAppWidgetReceiver: its widget. */
abstract class WidgetReceiver {
    abstract fun getWidget(): Any
}

/** Glance's keys of the receivers it knows and of each receiver's provider. */
object ProviderKeys {
    @JvmField
    val properties: Array<PropertyRef> = emptyArray()

    @JvmStatic
    fun keyFor(receiver: String): PreferenceKey = PreferenceKey("provider:$receiver")
}

object ReceiverStore {
    @JvmField
    val RECEIVERS_KEY = PreferenceKey("receivers")

    @JvmField
    val PROVIDER_KEYS = ProviderKeys
}

/** Glance's layout protos (protobuf-lite messages and their builder); the layouts a session used are LayoutConfiguration.java. */
class LayoutNodeProto

class LayoutEntryProto {
    fun setLayout(layout: LayoutNodeProto) {
    }

    fun setLayoutIndex(index: Int) {
    }

    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(LayoutEntryProto())
    }
}

class LayoutConfigProto {
    private var nextIndex = 0

    fun getNextIndex(): Int = nextIndex

    fun setNextIndex(index: Int) {
        nextIndex = index
    }

    fun clearLayouts() {
    }

    fun addLayout(entry: LayoutEntryProto) {
    }

    fun dynamicMethod(method: Int): Any = LayoutConfigBuilder(this)
}

open class MessageBuilder(@JvmField val defaultInstance: Any) {
    @JvmField
    var instance: Any = defaultInstance

    fun copyOnWrite() {
    }

    fun build(): Any = instance

    companion object {
        @JvmStatic
        fun mergeFrom(target: Any, source: Any) {
        }
    }
}

class LayoutConfigBuilder(instance: LayoutConfigProto) : MessageBuilder(instance)

/** Glance's session manager: the sessions by key. */
class SessionRegistry(@JvmField val sessions: Map<String, WidgetSession>)

class WidgetSession
