// kotlin-stdlib, kotlinx-coroutines and compose-runtime helpers under the names that the code uses, handing on to
// the real libraries.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** Compose's MutableState under the code's name. */
class MutableStateHolder(state: MutableState<Any?>) : MutableObservableValue<Any?>, MutableState<Any?> by state, StateHolder, SnapshotValue

/** kotlin.Result's failure: the exception a failed call threw. */
open class FailureResult(@JvmField val exception: Throwable)

/** kotlin.Result's failure under ForecastCache's name. */
class Failure(exception: Throwable) : FailureResult(exception)

/** kotlin.text.Charsets. */
object CharsetHolder {
    @JvmField
    val UTF_8 = Charsets.UTF_8
}

/** kotlin.io's File.readText and File.writeText, in UTF-8, and kotlin.math's roundToInt. */
object FileIo {
    /** kotlin's roundToLong. */
    @JvmStatic
    fun roundToLong(value: Double): Long = value.roundToLong()

    /** currentCompositeKeyHash, under a merged name. */
    @JvmStatic
    fun s(composer: zz0) = composer.T.hashCode()

    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun readText(file: java.io.File): String = file.readText()

    @JvmStatic
    fun writeText(file: java.io.File, text: String) = file.writeText(text)
}

/** kotlin.text's split, contains and removePrefix. */
object StringOps {
    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    /** Splits at any of the delimiters into at most limit parts (0: no limit). */
    @JvmStatic
    fun split(text: CharSequence, delimiters: CharArray, limit: Int): List<String> = text.split(*delimiters, limit = limit)

    @JvmStatic
    fun contains(text: CharSequence, c: Char): Boolean = text.contains(c)
}

/** kotlin.text's toDoubleOrNull. */
object NumberParsing {
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}

/** kotlin.text's toDoubleOrNull under ActionTask's name. */
object Parsing {
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = NumberParsing.toDoubleOrNull(text)
}

/** kotlin.text's startsWith. */
object StringParsing {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun toLongOrNull(radix: Int, text: String): Long? = text.toLongOrNull(radix)
}

/** kotlin's listOf(vararg) and throwIndexOverflow under RadarGl's name. */
object ListOps {
    @JvmStatic
    fun listOf(elements: Array<Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** The capacity a hash map needs to hold a number of entries without growing. */
object MapSizing {
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

/** The size of an iterable when it is a collection, else the default. */
object CollectionSizing {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/**
 * A merged class: CoroutineScope.launch with the defaults that the mask's bits mark (the job is handed out as a [Task])
 * and other statics; its instances' kind 0 is what GoogleScopes keeps as DEFAULT_OPTIONS, which nothing reads.
 */
class Launcher(@JvmField val kind: Byte) {
    companion object {
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            @Suppress("unused") mask: Int,
        ): Task = Task(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))

        /** launch(context, start, block) with all three given, under CoroutineBlock's call. */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Unit): Task =
            launch(scope, context, start, block, 0)

        /** [launch] under CoroutineBlock's name, the job as a [JobHandle]. */
        @JvmStatic
        fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit,
            mask: Int): JobHandle = JobHandle(launch(scope, context, start, block, mask))

        /** compose-ui-graphics' Canvas.enableZ and disableZ on an android.graphics.Canvas, merged under this name. */
        @JvmStatic
        fun setZEnabled(canvas: android.graphics.Canvas, enabled: Boolean) =
            Canvas(canvas).run { if (enabled) enableZ() else disableZ() }

        /** The slot table's keys from a position on, as ActionTask's kind 16 reads them: the reader gives them. */
        @JvmStatic
        fun collectKeys(reader: ItemReader, @Suppress("unused") group: Any?, position: Int, @Suppress("unused") filter: Any?): List<Any?> =
            reader.keysFrom(position)
    }
}

/** kotlinx-coroutines' Job under ActionTask's name: each job that [Launcher] starts is one. */
@OptIn(InternalCoroutinesApi::class, InternalForInheritanceCoroutinesApi::class)
class Task(job: Job) : CancellableHandle, Job by job, TaskJob
