// okio and OkHttp helpers that the URL encoding in WeatherRepository uses, under the names that the code uses.
package unnamed

import okio.Buffer

/** okio's Buffer. */
class TextBuffer {
    private val buffer = Buffer()

    fun writeRange(beginIndex: Int, endIndex: Int, string: String) {
        buffer.writeUtf8(string, beginIndex, endIndex)
    }

    fun writeText(string: String) {
        buffer.writeUtf8(string)
    }

    fun writeCodePoint(codePoint: Int) {
        buffer.writeUtf8CodePoint(codePoint)
    }

    fun writeByte(b: Int) {
        buffer.writeByte(b)
    }

    fun readByte(): Byte = buffer.readByte()

    fun exhausted(): Boolean = buffer.exhausted()

    fun readText(): String = buffer.readUtf8()
}

/** OkHttp's hex digits for percent escapes. */
object UrlCodec {
    @JvmField
    val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
}

/** OkHttp's parseHexDigit. */
object HexUtil {
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
