// The library names that SharedPolicy (a class merged of Compose, window-metrics, Firebase components, Play services'
// signature check and the app's alert merge) uses: Kotlin's collection helpers over the real stdlib, and for the
// library internals only the members SharedPolicy calls.
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import java.text.Collator
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.asCoroutineDispatcher

/** Kotlin's Triple with fields. */
class ValueTriple(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)

/** Kotlin's listOf, plus and sortedWith. */
object ListBuilders {
    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()
}

object CollectionOps {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)

    @JvmStatic
    fun <T> plus(items: Iterable<T>, item: T): List<T> = items + item
}

/** Kotlin's EmptyList. */
object EmptyLists {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}

/** A sort key of a list entry; kind 5 is a place's rules by the place's name. */
class KeySelector(@Suppress("unused") private val kind: Byte) : (Any?) -> String {
    override fun invoke(item: Any?): String = (item as PlaceRules).place.name
}

/** compareBy(selector) with a collator. */
class CollatorComparator(private val selector: (Any?) -> String, private val collator: Collator) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = collator.compare(selector(a), selector(b))
}

/** kotlinx.coroutines' Executor.asCoroutineDispatcher. */
object ExecutorsCompat {
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}

/** Firebase components' Qualified: a type under a qualifier annotation; the executors are the ones it names. */
class QualifiedType(private val qualifier: Class<*>, @Suppress("unused") private val type: Class<*>) {
    fun resolve(): Any = if (qualifier == BackgroundExecutorTag::class.java) Dispatchers.Default.asExecutor() else Dispatchers.IO.asExecutor()
}

annotation class IoExecutorTag

annotation class BackgroundExecutorTag

/** Compose's layout direction. */
enum class LayoutDirection { Ltr, Rtl }

// The interfaces SharedPolicy serves, each with the member it implements.

interface ResourceProvider {
    fun getSafeDisplayBounds(activity: Activity): Rect

    companion object {
        @JvmField
        val logTags = LogTags
    }
}

object LogTags {
    @JvmField
    val tag = "WindowMetrics"
}

interface EqualityPolicy {
    fun areEqual(obj1: Any?, obj2: Any?): Boolean
}

interface StrategyType {
    /** Density.density, as UnitScale gives it. */
    fun getScaleX(): Float = 1f

    /** Density.fontScale. */
    fun getScaleY(): Float = 1f
}

class UnitSize(@JvmField val width: Float, @JvmField val height: Float) : StrategyType

interface DrawCacheParams {
    fun getDefaultStrategy(): StrategyType

    fun getLayoutDirection(): LayoutDirection
}

interface InstanceFactory {
    fun create(composer: ComposerHost): Any?
}

interface ComparisonPolicy {
    fun neverEqual(obj1: Any?, obj2: Any?): Boolean
}

interface SizeProvider {
    fun getNanBits(): Long
}

/** Compose's SnapshotStateList as the state clearer sees it. */
class SnapshotStateList(private val items: MutableList<Any?> = androidx.compose.runtime.mutableStateListOf()) : MutableList<Any?> by items

interface StateClearer {
    fun clearState(state: SnapshotStateList)
}

interface DensitySource {
    fun getDensity(context: Context): Float
}

/** A measuring scope and its unit. */
class MeasureScope(@JvmField val unit: MeasureUnit)

fun interface MeasureUnit {
    fun measure(value: Int): Long
}

interface MeasureResolver {
    fun measureLength(scope: MeasureScope, value: Int): Long
}

/** Tagged singletons of the merged libraries. */
class CompatBaseClass(@Suppress("unused") private val tag: Byte)

class TagInt(@JvmField val value: Int)

class ModeSelector(@Suppress("unused") private val tag: Byte)

// Play services' signature check: the known certificates and a package's signing history.

open class CertificateEntry(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is CertificateEntry && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

class CertificateHash(bytes: ByteArray) : CertificateEntry(bytes)

class CertIterator(private val items: List<Any?>, index: Int) {
    private var next = index

    fun hasNext(): Boolean = next < items.size

    fun next(): Any? = items[next++]
}

class CertificateSet(private val certificates: List<ByteArray>) {
    fun listIterator(index: Int): CertIterator = CertIterator(certificates, index)

    companion object {
        @JvmField
        val emptyIterator = CertIterator(emptyList(), 0)
    }
}

/** No certificate is known to this build, so no package counts as signed by Google. */
object CertificateRegistry {
    @JvmField
    val releaseCerts = CertificateSet(emptyList())

    @JvmField
    val debugCerts = CertificateSet(emptyList())

    @JvmField
    val knownCerts = arrayOf(CertificateEntry(ByteArray(0)))
}

class CertificateHistory(private val count: Int, private val items: Array<Any?>) {
    fun isEmpty(): Boolean = count == 0

    fun getEntries(): List<Any?> = items.asList().subList(0, count)

    companion object {
        @JvmField
        val EMPTY = CertificateHistory(0, emptyArray())
    }
}
