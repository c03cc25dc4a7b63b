// The library pieces that ForecastCache's merged library bodies name: lifecycle-viewmodel's and okio's over the real
// libraries (okhttp's Protocol is in IoAdapters.kt); protobuf-lite's, Firebase datatransport's and those of libraries
// that could not be told, as thin declarations of what the code calls. Nothing in the app calls those bodies.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.reflect.Field
import kotlin.reflect.KClass
import okio.Buffer
import sun.misc.Unsafe

/** lifecycle-viewmodel's ViewModel under the code's name. */
abstract class ScreenModel : ViewModel()

/** lifecycle-viewmodel's CreationExtras under the code's name. */
class CreationOptions(@JvmField val extras: CreationExtras)

/** A Kotlin class, under the code's name. */
class ModelClass(@JvmField val type: KClass<*>) {
    fun simpleName(): String? = type.simpleName
}

/** KClass.java. */
object ClassUtils {
    @JvmStatic
    fun toJavaClass(type: ModelClass): Class<*> = type.type.java
}

/** Class.kotlin. */
object ClassRefs {
    @JvmStatic
    fun classOf(type: Class<*>): ModelClass = ModelClass(type.kotlin)
}

/** The value type of the CreationExtras key that ForecastCache kind 16 prints. */
class KeyTarget

/** okio's Buffer, with its size as a field. */
class WriteBuffer {
    private val buffer = Buffer()

    @JvmField
    var size = 0L

    fun writeByte(b: Int) {
        buffer.writeByte(b)
        size = buffer.size
    }

    fun writeUtf8(text: String) {
        buffer.writeUtf8(text)
        size = buffer.size
    }

    fun readByteArray(count: Long): ByteArray = buffer.readByteArray(count).also { size = buffer.size }
}

/** protobuf-lite's ProtobufList. */
interface ListField

/** protobuf-lite's ProtobufArrayList: a list that stays immutable once made so. */
class ArrayListField(@JvmField val items: ArrayList<Any?>, @JvmField val mutable: Boolean) : ListField {
    @JvmField
    val size = items.size

    fun copyWithCapacity(capacity: Int): ListField = ArrayListField(ArrayList<Any?>(capacity).apply { addAll(items) }, true)
}

/** protobuf-lite's UnsafeUtil: object fields by offset. */
object UnsafeAccess {
    private val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let { field: Field ->
        field.isAccessible = true
        field.get(null) as Unsafe
    }

    /** The Unsafe itself, as the code's Segment reads it. */
    @JvmField
    val a: Unsafe = unsafe

    @JvmStatic
    fun getObject(offset: Long, target: Any): Any? = unsafe.getObject(target, offset)

    @JvmStatic
    fun putObject(offset: Long, target: Any, value: Any?) = unsafe.putObject(target, offset, value)
}

/** Firebase datatransport's Provider of the SchedulerConfig. */
interface ConfigProvider {
    fun get(): Any?
}

/** Firebase datatransport's SchedulerConfig.ConfigValue: the delay and the longest allowed delay in ms, and flags. */
class PriorityConfig(@JvmField val delta: Long, @JvmField val maxAllowedDelay: Long, @JvmField val flags: Set<*>)

/** Firebase datatransport's Priority. */
enum class SchedulePriority { DEFAULT, VERY_LOW, HIGHEST }

/** Firebase datatransport's SchedulerConfig.Flag. */
enum class ScheduleFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

/** Firebase datatransport's SchedulerConfig: a clock and a ConfigValue per priority. */
class SchedulerSettings(@JvmField val clock: ForecastCache, @JvmField val values: Map<*, *>)

/** A node of a tree whose library could not be told; it gives its configuration, merged or not. */
interface TreeNode {
    fun configuration(merged: Boolean): Any?
}

/** Tests on tree nodes. */
interface NodeFilter {
    fun isSupported(node: TreeNode): Boolean

    fun isValid(node: TreeNode): Boolean
}

/** A tree node's configuration. */
object NodeConfigs {
    @JvmStatic
    fun configOf(node: Any?, merged: Boolean): Any? = (node as? TreeNode)?.configuration(merged)
}

/** Whether a value is there. */
object Predicates {
    @JvmStatic
    fun isPresent(value: Any?): Boolean = value != null
}

/** A node told of its size. */
interface SizedNode

/** A lowest and a default level. */
interface LevelSource {
    fun getMinimumLevel(): Int

    fun getDefaultValue(): Int
}

/** A number of kinds. */
interface KindCounter {
    fun getKindCount(): Int
}

/** A segment that a position falls in. */
interface Span

/** A buffer of frames. */
class FrameBuffer

/** How a frame is written. */
class FrameMode(@JvmField val value: Int)

/** Where a writer's frames go. */
abstract class FrameTarget {
    abstract fun resolveIndex(index: Long): Long

    abstract fun enqueue(mode: FrameMode, index: Long, buffer: FrameBuffer, count: Int, tail: Boolean)

    companion object {
        @JvmField
        val DEFAULT_MODE = FrameMode(0)

        @JvmField
        val QUEUE_MODE = FrameMode(1)
    }
}

/** A writer's session and its target. */
class WriteSession(@JvmField val target: FrameTarget)

/** Whether a writer is closed. */
class WriterState(@JvmField val closed: Boolean)

/** A writer of frames. */
class FrameWriter(@JvmField val session: WriteSession) {
    @JvmField
    var state: WriterState? = null

    fun currentState(): WriterState? = state
}

/** Picks segments by position, and queues frames to writers. */
interface SpanSelector {
    fun selectLast(position: Long, first: Span, second: Span, third: Span): Span

    fun selectTail(position: Long, first: Span, second: Span, third: Span): Span

    fun queue(writer: FrameWriter, index: Long, buf: FrameBuffer, expectedRemaining: Int, tail: Boolean)

    fun intercepts(buf: FrameBuffer, writer: FrameWriter): Boolean

    fun isOpen(writer: FrameWriter): Boolean
}
