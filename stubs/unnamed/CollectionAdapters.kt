// The library pieces that AbstractLongList, ByteArraySlice, MemoizedHashBase (protobuf-lite), IndexedIterator,
// LongArrayList (androidx.collection) and CompleterFutureToString (androidx.concurrent-futures) build on: the real
// types where the library shows them, else, where it keeps them to itself, the smallest class carrying what the code
// uses. Nothing in the app creates these pieces.
package unnamed

import androidx.concurrent.futures.AbstractResolvableFuture
import com.google.protobuf.Internal
import java.lang.ref.WeakReference
import java.util.Objects
import kotlin.jvm.internal.markers.KMutableIterator

/** protobuf-lite's AbstractProtobufList (internal to the library): a list that is mutable or not. */
abstract class MutableListBase(@JvmField var isMutable: Boolean) : java.util.AbstractList<Long>()

/** protobuf-lite's LongList. */
interface LongListOps : Internal.LongList

/** protobuf-lite's LiteralByteString (internal to the library): a ByteString over a whole array. */
abstract class LiteralBytes(@JvmField val bytes: ByteArray) {
    abstract fun getByte(index: Int): Byte

    abstract fun copyTo(length: Int, out: ByteArray)

    abstract fun getOffset(): Int

    abstract fun getByteUnchecked(i: Int): Byte

    abstract fun size(): Int
}

/** ByteString's range check: the length of [start, end) within size, or IndexOutOfBoundsException. */
object ByteSequence {
    @JvmStatic
    fun checkRange(start: Int, end: Int, size: Int): Int = Objects.checkFromToIndex(start, end, size).let { end - start }
}

/** A number after a text, as compiled string templates build it. */
object FormatUtils {
    @JvmStatic
    fun withPrefix(value: Int, prefix: String): String = prefix + value
}

/** Two numbers after a text and between them a separator, as compiled string templates build them. */
object StringFormatUtils {
    @JvmStatic
    fun joinPair(first: Int, second: Int, prefix: String, separator: String): String = prefix + first + separator + second
}

/** protobuf-lite's Schema (internal to the library). */
interface MessageSchema

/** The map behind androidx.collection's index-based iterators (internal to the library): its keys and values by index. */
abstract class IndexedSource {
    @JvmField
    var length = 0

    abstract fun elementAt(index: Int): Any?

    abstract fun valueAt(index: Int): Any?

    abstract fun removeAt(index: Int): Any?
}

/** The array set behind androidx.collection's index-based iterators (internal to the library). */
abstract class ArraySource {
    @JvmField
    var length = 0

    @JvmField
    var items: Array<Any?> = arrayOfNulls(0)

    abstract fun removeItem(index: Int): Any?
}

/** Kotlin's marker of a mutable iterator. */
interface KeyedCollection : KMutableIterator

/** An iterator's end. */
object Iterations {
    @JvmStatic
    fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
}

/** androidx.collection's empty long array. */
object LongArrayConstants {
    @JvmField
    val EMPTY = LongArray(0)
}

/** Kotlin's IntRange, with its first and last as fields. */
class IndexRange(range: IntRange) {
    @JvmField
    val first = range.first

    @JvmField
    val last = range.last
}

/** concurrent-futures' AbstractResolvableFuture under the code's name. */
abstract class ResolvableFuture : AbstractResolvableFuture<Any?>()

/** CallbackToFutureAdapter's SafeFuture (internal to the library): the completer that it is completed through. */
class CompleterFuture(completer: FutureCompleter) {
    @JvmField
    val completerRef = WeakReference(completer)
}

/** CallbackToFutureAdapter's Completer (its tag is internal to the library): the tag that names it. */
class FutureCompleter(@JvmField val tag: Any?)
