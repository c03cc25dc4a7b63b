/*
 * Pastes clipboard text into a text field state, rebuilding Compose span styles that were stored
 * in the clipboard as Base64-encoded parcel bytes inside Annotation spans, and separately hands
 * the current selection to a repository. pasteFromClipboard reads the first clip item and turns
 * each matching Annotation span into a SpanStyle range by reading tagged fields from a Parcel. It
 * then splices the resulting AnnotatedString between the text before and after the selection. The
 * new value goes to onValueChange with a collapsed cursor after the pasted text, then selection
 * mode is cleared and the dirty flag is set, in that order.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

suspend fun insertCurrentSelection(state: TextFieldState) {
    // Waits until the state is ready before reading the selection; nothing is inserted when there
    // is no selection pair or when the repository is null.
    state.awaitReady()

    // Hand the current selection's text and range to the repository
    val selection = state.currentSelectionPair()
    if (selection != null) {
        val (text, range) = selection
        state.repository?.insert(text, range)
    }
}

suspend fun pasteFromClipboard(state: TextFieldState) {
    // Returns without effect when no clipboard source is set or when the clipboard has no primary
    // clip.
    val source = state.clipboardSource ?: return

    // Get clipboard data
    val clipData = (source as ContextHolder).context.clipboardManager().primaryClip
        ?.let { ClipDataWrapper(it) } ?: return

    // Extract text from clipboard
    val item = clipData.clip.getItemAt(0)
    // Only the first clip item is read; text stays null, and the paste is skipped, when that item
    // or its text is missing.
    var text: AnnotatedString? = null
    
    item?.let { clip ->
        clip.text?.let { charSequence ->
            text = if (charSequence is Spanned) {
                // Styled text keeps only Annotation spans whose key marks a serialized SpanStyle;
                // other span kinds and other annotation keys are dropped.
                val spans = charSequence.getSpans(0, charSequence.length, Annotation::class.java)
                val annotatedRanges = mutableListOf<AnnotatedRange<SpanStyle>>()
                
                spans.forEach { span ->
                    if (span.key == "androidx.compose.text.SpanStyle") {
                        // Span boundaries are taken before decoding, so each decoded style covers
                        // exactly the range its annotation covered.
                        val start = charSequence.getSpanStart(span)
                        val end = charSequence.getSpanEnd(span)
                        
                        // Decode SpanStyle from annotation value
                        val encoded = span.value
                        // The annotation value is Base64 text of raw parcel bytes; unmarshall
                        // fills the parcel and the position is rewound to 0 so reading starts at
                        // the first tag.
                        val parcel = Parcel.obtain()
                        val bytes = Base64.decode(encoded, Base64.DEFAULT)
                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)
                        
                        // Read SpanStyle properties
                        var color = Color.Unspecified
                        // Each field starts at its unspecified or null value and keeps it unless
                        // its tag appears in the payload; a repeated tag overwrites the earlier
                        // value.
                        var fontSize = TextUnit.Unspecified
                        var fontWeight: FontWeight? = null
                        var fontStyle: FontStyle? = null
                        var fontSynthesis: FontSynthesis? = null
                        var fontFeatureSettings: String? = null
                        var letterSpacing = TextUnit.Unspecified
                        var baselineShift: BaselineShift? = null
                        var textGeometricTransform: TextGeometricTransform? = null
                        var background = Color.Unspecified
                        var textDecoration: TextDecoration? = null
                        var shadow: Shadow? = null
                        
                        // Each record is one tag byte followed by its value. Decoding continues
                        // while more than one byte remains; a tag whose value needs more bytes
                        // than are left uses break, which leaves this while loop and keeps the
                        // fields read so far. Tag bytes with no branch are skipped with nothing
                        // read for them.
                        while (parcel.dataAvail() > 1) {
                            when (parcel.readByte().toInt()) {
                                1 -> { // ColorTag
                                    // A color needs a full 8-byte long.
                                    if (parcel.dataAvail() < 8) break
                                    color = Color(parcel.readLong().let { rawValue ->
                                        // Color space ids from 16 on are shifted up by one
                                        val colorSpace = rawValue and 0x3fL
                                        // Only the low 6 bits hold the space id: for id 16 those
                                        // bits are cleared and 17 is written back, while id 5
                                        // passes through unchanged.
                                        if (colorSpace >= 16L) (rawValue and 0x3fL.inv()) or (colorSpace + 1L) else rawValue
                                    }.toULong())
                                }
                                2 -> { // FontSizeTag
                                    // Needs the unit byte plus a 4-byte float, checked before
                                    // either is read.
                                    if (parcel.dataAvail() < 5) break
                                    val unitType = when (parcel.readByte().toInt()) {
                                        1 -> TextUnitType(4294967296L)
                                        2 -> TextUnitType(8589934592L)
                                        else -> TextUnitType(0L)
                                    }
                                    // No value follows an unspecified unit type
                                    fontSize = if (unitType == TextUnitType(0L)) TextUnit.Unspecified
                                    else TextUnit(parcel.readFloat(), unitType)
                                }
                                3 -> { // FontWeightTag
                                    if (parcel.dataAvail() < 4) break
                                    fontWeight = FontWeight(parcel.readInt())
                                }
                                4 -> { // FontStyleTag
                                    if (parcel.dataAvail() < 1) break
                                    // Unknown style bytes fall back to 0, the same as byte 0.
                                    val style = when (parcel.readByte().toInt()) { 0 -> 0; 1 -> 1; else -> 0 }
                                    fontStyle = FontStyle(style)
                                }
                                5 -> { // FontSynthesisTag
                                    if (parcel.dataAvail() < 1) break
                                    // The stored byte is translated to the FontSynthesis value
                                    // used here; any unlisted byte becomes 0.
                                    val synthesis = when (parcel.readByte().toInt()) {
                                        0 -> 0
                                        1 -> 65535
                                        3 -> 2
                                        2 -> 1
                                        else -> 0
                                    }
                                    fontSynthesis = FontSynthesis(synthesis)
                                }
                                6 -> { // FontFeatureSettingsTag
                                    // No length check precedes this read, since a string's size is
                                    // only known from the parcel data itself.
                                    fontFeatureSettings = parcel.readString()
                                }
                                7 -> { // LetterSpacingTag
                                    // Same layout and unit mapping as the font size tag.
                                    if (parcel.dataAvail() < 5) break
                                    val unitType = when (parcel.readByte().toInt()) {
                                        1 -> TextUnitType(4294967296L)
                                        2 -> TextUnitType(8589934592L)
                                        else -> TextUnitType(0L)
                                    }
                                    letterSpacing = if (unitType == TextUnitType(0L)) TextUnit.Unspecified
                                    else TextUnit(parcel.readFloat(), unitType)
                                }
                                8 -> { // BaselineShiftTag
                                    if (parcel.dataAvail() < 4) break
                                    baselineShift = BaselineShift(parcel.readFloat())
                                }
                                9 -> { // TextGeometricTransformTag
                                    // Two 4-byte floats, passed in order as scale X and skew X.
                                    if (parcel.dataAvail() < 8) break
                                    textGeometricTransform = TextGeometricTransform(parcel.readFloat(), parcel.readFloat())
                                }
                                10 -> { // BackgroundTag
                                    if (parcel.dataAvail() < 8) break
                                    // Background uses the same 8-byte color encoding and space-id
                                    // shift as the text color.
                                    background = Color(parcel.readLong().let { rawValue ->
                                        val colorSpace = rawValue and 0x3fL
                                        if (colorSpace >= 16L) (rawValue and 0x3fL.inv()) or (colorSpace + 1L) else rawValue
                                    }.toULong())
                                }
                                11 -> { // DecorationTag
                                    if (parcel.dataAvail() < 4) break
                                    val flags = parcel.readInt()
                                    // Bit 1 means underline and bit 2 means line-through. A flags
                                    // value of 3 sets both, and the two masks are combined into
                                    // one decoration.
                                    val hasUnderline = (flags and 1) != 0
                                    val hasLineThrough = (flags and 2) != 0
                                    textDecoration = when {
                                        hasUnderline && hasLineThrough -> {
                                            var mask = 0
                                            // Both masks are ORed into one value, giving a single
                                            // decoration that draws both lines.
                                            for (decoration in listOf(TextDecoration.Underline, TextDecoration.LineThrough)) {
                                                mask = mask or decoration.mask
                                            }
                                            TextDecoration(mask)
                                        }
                                        hasUnderline -> TextDecoration.Underline
                                        hasLineThrough -> TextDecoration.LineThrough
                                        else -> TextDecoration.None
                                    }
                                }
                                12 -> { // TextShadowTag
                                    // 20 bytes: an 8-byte color, two 4-byte offset floats and a
                                    // 4-byte blur radius.
                                    if (parcel.dataAvail() < 20) break
                                    val shadowColor = Color(parcel.readLong().let { rawValue ->
                                        val colorSpace = rawValue and 0x3fL
                                        if (colorSpace >= 16L) (rawValue and 0x3fL.inv()) or (colorSpace + 1L) else rawValue
                                    }.toULong())
                                    // The offsets are read as x then y before the blur radius,
                                    // matching the record order.
                                    val offsetX = parcel.readFloat()
                                    // The y bits are masked to 32 bits because toLong
                                    // sign-extends, and a negative y would otherwise set every
                                    // high bit and overwrite x.
                                    val offsetY = parcel.readFloat()
                                    // Both floats packed into one long, x in the high half
                                    val offset = Offset(
                                        (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                                    )
                                    val blurRadius = parcel.readFloat()
                                    shadow = Shadow(shadowColor, offset, blurRadius)
                                }
                            }
                        }
                        // Recycled once the loop ends, whether through running out of data or an
                        // early break, and before the style is built from the local fields.
                        parcel.recycle()
                        
                        // Font family and locale list are not part of the payload and are always
                        // null here.
                        val spanStyle = SpanStyle(
                            color = color,
                            fontSize = fontSize,
                            fontWeight = fontWeight,
                            fontStyle = fontStyle,
                            fontSynthesis = fontSynthesis,
                            fontFamily = null,
                            fontFeatureSettings = fontFeatureSettings,
                            letterSpacing = letterSpacing,
                            baselineShift = baselineShift,
                            textGeometricTransform = textGeometricTransform,
                            localeList = null,
                            background = background,
                            textDecoration = textDecoration,
                            shadow = shadow,
                        )
                        
                        // Ranges are added in the order getSpans returned the annotations.
                        annotatedRanges.add(AnnotatedRange(start, end, spanStyle))
                    }
                }
                
                // With no decoded ranges the annotation list is null rather than empty.
                AnnotatedString(
                    text = charSequence.toString(),
                    annotations = if (annotatedRanges.isEmpty()) null else annotatedRanges
                )
            } else {
                // Text without spans becomes an AnnotatedString with no styles.
                AnnotatedString(charSequence.toString())
            }
        }
    }
    
    // Insert clipboard content if available
    val clipboardText = text ?: return
    // The clipboard text is inserted only when the state reports a selection; otherwise the
    // decoded text is discarded.
    if (state.hasSelection()) {
        // Text before the selection followed by the clipboard text
        val before = getTextBeforeSelection(state.currentValue(), state.currentValue().annotatedString.text.length)
        val beforeBuilder = AnnotatedStringBuilder(before)
        beforeBuilder.append(clipboardText)
        val finalText = beforeBuilder.toAnnotatedString()

        // Followed by the text after the selection
        val after = getTextAfterSelection(state.currentValue(), state.currentValue().annotatedString.text.length)
        // The second builder starts from the before-plus-clipboard string, so the after part lands
        // behind the pasted text.
        val afterBuilder = AnnotatedStringBuilder(finalText)
        afterBuilder.append(after)
        val finalText2 = afterBuilder.toAnnotatedString()

        // Cursor goes right behind the pasted text
        val cursorPos = state.currentValue().selection.start + clipboardText.text.length
        // Example: a selection starting at 4 with 3 pasted characters puts a collapsed cursor at
        // 7; the old selection end is not used.
        val edit = TextFieldState.createValue(finalText2, TextRange(cursorPos, cursorPos))

        // The new value is applied first, then selection mode is cleared and the dirty flag
        // raised, so the flag is set only after the value has changed.
        state.onValueChange(edit)
        state.setSelectionMode(SelectionMode.None)
        state.dirty.value = true
    }
}
