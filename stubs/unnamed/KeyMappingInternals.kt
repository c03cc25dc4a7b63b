// Compose foundation's text key mapping (KeyMapping, KeyCommand, MappedKeys) under the names that ForecastCache's
// mapKeyEvent uses; the key codes are compose-ui's real ones. Nothing in the build calls mapKeyEvent.
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/** Compose foundation's KeyCommand: what a key press does to a text field. */
enum class EditCommand {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT,
    LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT, DELETE_PREV_CHAR,
    DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START, DELETE_TO_LINE_END, SELECT_ALL,
    SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME,
    SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH,
    SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO,
}

/** Compose foundation's MappedKeys: compose-ui key codes. */
object Keys {
    @JvmField val LEFT = Key.DirectionLeft.keyCode
    @JvmField val RIGHT = Key.DirectionRight.keyCode
    @JvmField val UP = Key.DirectionUp.keyCode
    @JvmField val DOWN = Key.DirectionDown.keyCode
    @JvmField val CENTER = Key.DirectionCenter.keyCode
    @JvmField val PAGE_UP = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN = Key.PageDown.keyCode
    @JvmField val HOME = Key.MoveHome.keyCode
    @JvmField val END = Key.MoveEnd.keyCode
    @JvmField val INSERT = Key.Insert.keyCode
    @JvmField val ENTER = Key.Enter.keyCode
    @JvmField val BACKSPACE = Key.Backspace.keyCode
    @JvmField val DELETE = Key.Delete.keyCode
    @JvmField val PASTE = Key.Paste.keyCode
    @JvmField val CUT = Key.Cut.keyCode
    @JvmField val COPY = Key.Copy.keyCode
    @JvmField val TAB = Key.Tab.keyCode
    @JvmField val NUMPAD_LEFT = Key.NumPad4.keyCode
    @JvmField val NUMPAD_RIGHT = Key.NumPad6.keyCode
    @JvmField val NUMPAD_UP = Key.NumPad8.keyCode
    @JvmField val NUMPAD_DOWN = Key.NumPad2.keyCode
    @JvmField val NUMPAD_PAGE_UP = Key.NumPad9.keyCode
    @JvmField val NUMPAD_PAGE_DOWN = Key.NumPad3.keyCode
    @JvmField val NUMPAD_HOME = Key.NumPad7.keyCode
    @JvmField val NUMPAD_END = Key.NumPad1.keyCode
    @JvmField val NUMPAD_INSERT = Key.NumPad0.keyCode
    @JvmField val NUMPAD_ENTER = Key.NumPadEnter.keyCode

    // The letters that go with the shortcut modifier.
    @JvmField val SELECT_ALL_SHORTCUT = Key.A.keyCode
    @JvmField val COPY_SHORTCUT = Key.C.keyCode
    @JvmField val BACKSPACE_SHORTCUT = Key.H.keyCode
    @JvmField val PASTE_SHORTCUT = Key.V.keyCode
    @JvmField val CUT_SHORTCUT = Key.X.keyCode
    @JvmField val REDO_SHORTCUT = Key.Y.keyCode
    @JvmField val UNDO_SHORTCUT = Key.Z.keyCode
    @JvmField val DESELECT_SHORTCUT = Key.Backslash.keyCode

    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = Key(first) == Key(second)
}

/** Compose-ui's Key(nativeKeyCode), as its packed code. */
object TextRangeFactory {
    @JvmStatic
    fun keyFromCode(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}

/** The modifiers held with a key event, as bits: 1 alt, 2 ctrl, 4 meta, 8 shift. */
object KeyEventUtils {
    @JvmStatic
    fun modifierMask(event: KeyEvent): Int = (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
        (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
}

/** Compose foundation's default key mapping, held as it was made; value is what it was made from. */
class SpecDefinition(@JvmField val value: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte)
