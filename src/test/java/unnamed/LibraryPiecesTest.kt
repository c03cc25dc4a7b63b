/*
 * Runs five independent checks, each driving one entry point directly instead of through the UI.
 * The first pastes clipboard text that carries an encoded Compose span style. The others measure a
 * horizontal-scroll layout modifier, run the coroutine step that saves the widget layouts, count a
 * curve holder's segments, and hash NamedValue. The tests share no state; each builds its own
 * inputs and asserts on a returned value or on what a callback recorded.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The library pieces that the code carries: paste, layout, the widget layouts' index, curves and keys. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun aPastedUnderlineStaysAnUnderline(): Unit = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The parcel holds the encoded span style: a tag byte followed by its value.
        val parcel = Parcel.obtain()
        // Tag 11 is the decoration; mask 1 is the underline.
        parcel.writeByte(11)
        parcel.writeInt(TextDecoration.Underline.mask)
        val text = SpannableString("ab")
        // The Annotation's key names the Compose span style, and its value is the Base64 of the
        // parcel bytes; the span covers both characters.
        text.setSpan(Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)), 0, 2, 0)
        // The bytes were already copied into the Base64 string, so the parcel can be recycled
        // here.
        parcel.recycle()
        // The styled text becomes the primary clip, which the paste reads back through the context
        // supplied below.
        app.clipboardManager().setPrimaryClip(ClipData.newPlainText(null, text))
        var pasted: FieldValue? = null
        // A minimal field state: the current value is xy with both characters selected, so the
        // paste replaces them, and onValueChange captures the new value.
        val state = object : TextFieldState() {
            override suspend fun awaitReady() {}
            override fun currentValue() = FieldValue(AnnotatedString("xy"), TextRange(0, 2))
            override fun onValueChange(value: FieldValue) {
                pasted = value
            }
            override fun setSelectionMode(mode: SelectionMode) {}
        }
        state.clipboardSource = object : ContextHolder {
            override val context: Context = app
        }
        pasteFromClipboard(state)
        // single() also requires exactly one span style on the pasted text, and that span must be
        // the decoded underline.
        assertEquals(TextDecoration.Underline, pasted!!.annotatedString.real.spanStyles.single().item.textDecoration)
    }

    @Test
    fun aScrolledFieldIsMeasuredAgainstItsWidthLimit() {
        var given: Constraints? = null
        // A fake child that always measures 50 by 10 and records the constraints it was measured
        // with.
        val child = object : androidx.compose.ui.layout.Measurable {
            override val parentData: Any? get() = null
            override fun measure(constraints: Constraints): androidx.compose.ui.layout.Placeable {
                given = constraints
                return object : androidx.compose.ui.layout.Placeable() {
                    init {
                        measuredSize = IntSize(50, 10)
                    }
                    override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
                    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
                }
            }
            override fun minIntrinsicWidth(height: Int) = 50
            override fun maxIntrinsicWidth(height: Int) = 50
            override fun minIntrinsicHeight(width: Int) = 10
            override fun maxIntrinsicHeight(width: Int) = 10
        }
        var reported = -1
        // The measure scope stub. Its h0 records the width the modifier reports and wraps the
        // values in a real MeasureResult; T truncates dp to an int.
        val scope = object : px1 {
            override fun T(dp: Float) = dp.toInt()
            override fun h0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<Any?, Any?>): MeasureResult {
                reported = width
                return MeasureResult(object : androidx.compose.ui.layout.MeasureResult {
                    override val width = width
                    override val height = height
                    override val alignmentLines = emptyMap<AlignmentLine, Int>()
                    override fun placeChildren() {}
                })
            }
            override fun t() = false
        }
        // 100 wide and 20 high: the 50 wide text fits, so it keeps the incoming limits and its own width.
        HorizontalScrollLayoutModifier(null, 0, null, null)
            .measure(scope, Measurable(child), ConstraintUtils.create(0, 100, 0, 20, 0))
        assertEquals(100, given!!.maxWidth)
        assertEquals(50, reported)
    }

    @Test
    fun savingTheWidgetLayoutsKeepsTheNextIndexInMemory() {
        // The stored proto starts with next index 2 while the in-memory layouts hold 5; the saved
        // proto must carry 5, not keep 2.
        val stored = LayoutConfigProto()
        stored.setNextIndex(2)
        val layouts = LayoutConfiguration(emptyMap<Any, Any>(), emptySet<Any>(), 5)
        // invokeStep runs one step with Unit as input, and its result is the proto that was saved.
        val saved = CoroutineBlock(stored, layouts, null, 3.toByte()).invokeStep(kotlin.Unit) as LayoutConfigProto
        assertEquals(5, saved.getNextIndex())
    }

    @Test
    fun aCurveRowWithAnOddCountBuildsItsWholeSegments() {
        // Each row has three values, an odd count; the test expects the first payload row to hold
        // one entry.
        val holder = PayloadHolder(intArrayOf(1), floatArrayOf(0f, 1f), arrayOf(floatArrayOf(0f, 0f, 5f), floatArrayOf(1f, 1f, 6f)))
        assertEquals(1, ((holder.payload as Array<*>)[0] as Array<*>).size)
    }

    @Test
    fun equalNamedValuesFindEachOtherInASet() {
        // Two separately built instances with the same name must be equal and hash alike;
        // otherwise the hash set lookup misses.
        assertTrue(hashSetOf(NamedValue("wind")).contains(NamedValue("wind")))
    }
}
