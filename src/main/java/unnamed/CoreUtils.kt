/*
 * Gathers stateless helpers in the companion of an abstract class whose own members answer
 * record-reflection queries with "unsupported" defaults. The largest path is loadLegalDocument: it
 * picks the first readable per-language asset, parses it with kotlinx.serialization, and builds
 * the document tree through getStringValue, getArrayValue and parseLinkItems. The other helpers
 * each stand alone. They cover overflow-aware nanosecond subtraction, range-checked system
 * properties, packed 64-bit text units and pointer positions, array copies that insert or remove
 * slots, and a semantics-tree walk. The rest are animation remainder handling, span-aware text
 * measuring and a one-time notification delegation setup.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import com.google.android.gms.tasks.TaskCompletionSource
import de.telbevia.weatherpush.R
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Unless a subclass overrides them, isRecord answers false and each of the three record lookups
 * throws UnsupportedOperationException, so the lookups are only usable on an override that also
 * reports records.
 */
abstract class CoreUtils {
    abstract val value: Any?

    open fun isRecord(clazz: Class<*>): Boolean = false

    /**
     * The default returns the receiver and never invokes block, so any work in block is skipped
     * unless a subclass overrides this.
     */
    open fun forName(className: String, block: Function1<Any?, Any?>): CoreUtils {
        return this
    }

    // Records.
    open fun getRecordAccessor(methodOwner: Field, methodReturnType: Class<*>): Method =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    open fun getRecordComponentNames(clazz: Class<*>): Array<String> =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    open fun getRecordConstructor(clazz: Class<*>): Constructor<*> =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    companion object {
        /** DragAndDropNode.contains(positionInRoot): whether the attached node's bounds in the root hold the position. */
        @JvmStatic
        fun isWithinBounds(node: DropTargetNode, position: Long): Boolean = PositionUtils.contains(node, position)

        /** CoroutineContext.Element's minusKey. */
        @JvmStatic
        fun minusKey(element: TaskContextElement, key: TaskContextKey): TaskContext =
            if (element.key == key) TaskContexts.of(kotlin.coroutines.EmptyCoroutineContext) else element

        /** CoroutineContext's plus, for an element. */
        @JvmStatic
        fun plusContext(element: TaskContextElement, context: TaskContext): TaskContext =
            TaskContexts.of(element.real + context.real)

        /** CoroutineContext.Element's get. */
        @JvmStatic
        fun getElement(element: TaskContextElement, key: TaskContextKey): TaskContextElement? =
            if (element.key == key) element else null

        /** The node that a tree node stands for: itself. */
        @JvmStatic
        fun unwrap(node: TreeNode): Any = node

        /** Throws unless the radix is one that Integer.toString takes (kotlin's checkRadix). */
        @JvmStatic
        fun checkRadix(radix: Int): Int {
            // Radix 16 passes and is returned unchanged, while 1 or 37 fails require with
            // IllegalArgumentException.
            require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range 2..36" }
            return radix
        }

        // Bytes 0x80..0xBF (signed -128..-65) are UTF-8 continuation bytes.
        fun isUtf8LeadByte(leadByte: Byte): Boolean = leadByte > -65

        // The new u83 is passed twice to od1.k together with block, and the result is stored in
        // its h field before the object is returned.
        fun createScope(block: Function2<Any?, Any?, Any?>): u83 {
            val scope = u83()
            scope.h = od1.k(scope, scope, block)
            return scope
        }

        // Candidate languages are tried in this order: the caller's choice, the device language,
        // "en", then "de". For example, preferred "fr" on a German device tries fr, de, en,
        // because distinct keeps only the first "de". Returns null only when no candidate asset
        // could be opened and read.
        fun loadLegalDocument(context: Context, preferredLanguage: String): LegalDocument? {
            val assetNames = listOfNotNull(
                preferredLanguage,
                Locale.getDefault().language,
                "en",
                "de"
            )
            // distinct keeps first occurrences, so a repeated language is never opened twice and
            // the priority order is kept.
            for (lang in assetNames.distinct()) {
                // runCatching covers only opening and reading the asset, so a missing file moves
                // on to the next language. A malformed file that was read successfully still
                // throws from the parsing below.
                val json = runCatching {
                    context.assets.open("legal/legal.$lang.json")
                        .bufferedReader(Charsets.UTF_8)
                        .use { it.readText() }
                }.getOrNull() ?: continue
                // jsonObject throws IllegalArgumentException when the root is not a JSON object,
                // and nothing here catches it.
                val root = Json.parseToJsonElement(json).jsonObject

                // "lang" and "start" fall back to an empty string, while "app" stays null when it
                // is absent or JSON null.
                val langValue = root.getStringValue("lang").orEmpty()
                val appName = root.getStringValue("app")
                val subtitle = root.getStringValue("start").orEmpty()
                // Each value in "strings" must be a primitive or jsonPrimitive throws. Unlike
                // getStringValue, a JSON null value is not filtered out here.
                val strings = root["strings"]?.jsonObject?.mapValues {
                    it.value.jsonPrimitive.content
                } ?: emptyMap()

                val documents = root.getArrayValue("documents").map { documentJson ->
                    val documentObject = documentJson.jsonObject
                    val id = documentObject.getStringValue("id").orEmpty()
                    val title = documentObject.getStringValue("title").orEmpty()
                    // mapNotNull drops any block whose "type" is missing, null or not one of the
                    // seven handled names, so such blocks vanish without an error.
                    val sections = documentObject.getArrayValue("blocks").mapNotNull { blockJson ->
                        val block = blockJson.jsonObject
                        when (block.getStringValue("type")) {
                            "paragraph" -> ParagraphSection(parseLinkItems(block["runs"]))
                            "heading" -> HeadingSection(
                                block["level"]?.jsonPrimitive?.intOrNull ?: 2,
                                block.getStringValue("text").orEmpty()
                            )
                            "link" -> LinkSection(
                                block.getStringValue("document").orEmpty(),
                                block.getStringValue("text").orEmpty()
                            )
                            "contact" -> ContactSection(
                                block.getStringValue("email").orEmpty(),
                                block.getStringValue("label").orEmpty()
                            )
                            "version" -> VersionSection(
                                block.getStringValue("label").orEmpty()
                            )
                            "faq" -> FaqSection(
                                block.getStringValue("question").orEmpty(),
                                block.getArrayValue("answer").map { parseLinkItems(it) }
                            )
                            "licenses" -> LicensesSection(
                                block.getArrayValue("sections").map { licenseSectionJson ->
                                    val licenseSection = licenseSectionJson.jsonObject
                                    // License data nests three levels: sections hold groups, and
                                    // groups hold components. A missing array at any level becomes
                                    // an empty list through getArrayValue.
                                    LicenseSection(
                                        licenseSection.getStringValue("platform").orEmpty(),
                                        licenseSection.getStringValue("title"),
                                        licenseSection.getArrayValue("groups").map { groupJson ->
                                            val group = groupJson.jsonObject
                                            LicenseGroup(
                                                group.getStringValue("license").orEmpty(),
                                                group.getStringValue("title").orEmpty(),
                                                group.getArrayValue("components").map { entryJson ->
                                                    val entry = entryJson.jsonObject
                                                    LicenseEntry(
                                                        entry.getStringValue("name").orEmpty(),
                                                        entry.getStringValue("version"),
                                                        entry.getStringValue("url"),
                                                        entry["copyright"]?.jsonArray?.map {
                                                            it.jsonPrimitive.content
                                                        } ?: emptyList(),
                                                        entry.getStringValue("license"),
                                                        entry["count"]?.jsonPrimitive?.intOrNull,
                                                        entry.getStringValue("notice"),
                                                        entry.getStringValue("note")
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                            )
                            else -> null
                        }
                    }
                    // Sections keep the order of their blocks in the file, minus the dropped ones.
                    DocumentSection(id, title, sections)
                }

                // Each license text falls back to empty strings for a missing id, title or text,
                // so entries are never skipped.
                val licenseTexts = root.getArrayValue("licenseTexts").map { licenseTextJson ->
                    val licenseText = licenseTextJson.jsonObject
                    LicenseText(
                        licenseText.getStringValue("id").orEmpty(),
                        licenseText.getStringValue("title").orEmpty(),
                        licenseText.getStringValue("text").orEmpty()
                    )
                }

                // The method returns on the first file that was read, so later languages are never
                // consulted even if this file lacks documents or strings.
                return LegalDocument(
                    langValue,
                    appName,
                    subtitle,
                    strings,
                    documents,
                    licenseTexts
                )
            }
            return null
        }

        // A missing key yields an empty array, but a key bound to a non-array value makes
        // jsonArray throw.
        fun JsonObject.getArrayValue(name: String): JsonArray =
            get(name)?.jsonArray ?: JsonArray(emptyList())

        // A missing key or JSON null gives null. Numbers and booleans come back as their literal
        // text, and an object or array value makes jsonPrimitive throw.
        fun JsonObject.getStringValue(name: String): String? =
            get(name)?.jsonPrimitive?.takeIf { it !is JsonNull }?.content

        // A null element, such as a missing "runs" key, gives an empty list. A link item without
        // "href", or with a null one, gets a null href.
        fun parseLinkItems(element: JsonElement?): List<LinkItem> =
            element?.jsonArray?.map { item ->
                val obj = item.jsonObject
                LinkItem(
                    obj.getStringValue("text").orEmpty(),
                    obj["href"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
                )
            } ?: emptyList()

        // The sign test is negative only when diff's sign differs from valueNs but matches
        // leftMillis, which happens only when the true difference left the Long range. For
        // example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE.
        fun minusDuration(valueNs: Long, leftMillis: Long): Duration {
            val diff = valueNs - leftMillis
            val result = diff.toDuration(DurationUnit.NANOSECONDS)
            // The plain subtraction overflowed.
            if ((diff xor valueNs) and (diff xor leftMillis).inv() < 0) {
                // Each operand is split into whole millions and a remainder, and the parts are
                // subtracted separately so neither subtraction overflows. For Long.MAX_VALUE and
                // -1 this gives 9223372036854 - 0 millisecond units plus 775807 - (-1) = 775808
                // ns, using truncating division and remainder.
                val epochMicroseconds = valueNs / 1000000
                val startMicroseconds = leftMillis / 1000000
                if (DurationUnit.NANOSECONDS < DurationUnit.MILLISECONDS) {
                    val microseconds = epochMicroseconds - startMicroseconds
                    val nanosecondsInLastMicrosecond = (valueNs % 1000000) -
                        (leftMillis % 1000000)
                    return microseconds.toDuration(DurationUnit.MILLISECONDS) +
                        nanosecondsInLastMicrosecond.toDuration(DurationUnit.NANOSECONDS)
                }
                return -signedInfinity(diff)
            }
            return result
        }

        // Zero counts as non-negative and maps to positive infinity.
        fun signedInfinity(diff: Long): Duration =
            if (diff < 0) -Duration.INFINITE else Duration.INFINITE

        // A missing property, or one hidden by a SecurityException, returns default without the
        // range check. Text that is not a base-10 Long, or a value outside min..max, fails with
        // IllegalStateException. With min 1 and max 10, "0" and "abc" both fail.
        fun getLongProperty(name: String, default: Long, min: Long, max: Long): Long {
            val r = try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            } ?: return default

            val value = r.toLongOrNull(10)
                ?: error("System property '$name' has unrecognized value '$r'")
            if (min > value || value > max) {
                error("System property '$name' should be in range $min..$max, but is '$value'")
            }
            return value
        }

        // The lower bound is 1. The upper bound is Int.MAX_VALUE when bit 8 of flags is set and
        // 2097150 otherwise, so flags 0 caps at 2097150 and flags 8 allows up to Int.MAX_VALUE.
        // Either cap fits in Int, so toInt cannot truncate a checked value.
        fun getIntProperty(default: Int, flags: Int, name: String): Int =
            getLongProperty(name, default.toLong(), 1, if (flags and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L).toInt()

        // Copies a, b, c and d positionally into a new ya1 without checking or changing them.
        fun copyConstraints(constraints: pa1): ya1 {
            return ya1(
                constraints.a,
                constraints.b,
                constraints.c,
                constraints.d
            )
        }

        // Because the mapping follows f12's ordinals, reordering that enum's constants changes
        // which spec each role receives.
        fun schemeColor(role: f12, composer: zz0): bh3? {
            // Fails fast when the local holds no value of the expected type.
            val scheme = composer.k(fx1.a) as e12
            // Ordinals 0..5 map to the scheme's six specs. Any other ordinal calls ks0.b() and
            // returns null.
            return when (role.ordinal) {
                0 -> scheme.b
                1 -> scheme.c
                2 -> scheme.d
                3 -> scheme.e
                4 -> scheme.f
                5 -> scheme.g
                else -> {
                    ks0.b()
                    null
                }
            }
        }

        // Walks the subtree depth-first with an explicit stack. Nodes for which db1.B is true, or
        // whose config holds f83.j, are skipped together with their whole subtree, as are nodes
        // with empty bounds. A node that has both an s73.e value and a positive f83.w value is
        // reported at depth + 1. The walk then recurses into that node so its descendants get the
        // deeper depth, and the loop does not push its children a second time.
        fun collectSemanticsRecursively(
            node: a83,
            depth: Int,
            out: v33
        ) {
            // The stack starts with room for 16 entries, and the root's children are fetched once
            // before the loop.
            val stack = w32(arrayOfNulls<a83>(16))
            var children = node.i(false, false)
            outer@ while (true) {
                // The current size h is passed as the position, so each new batch of children
                // follows the entries still pending.
                stack.e(children, stack.h)
                while (true) {
                    val size = stack.h
                    if (size == 0) {
                        return
                    }
                    // Each pass takes the entry at h - 1, so the last child pushed is the first
                    // one visited.
                    val current = stack.l(size - 1) as a83
                    val hidden = db1.B(current)
                    val config = current.d
                    val properties = config.f
                    if (hidden || properties.c(f83.j)) {
                        continue
                    }

                    val coordinator = current.d()
                        ?: throw ad2.g("Expected semantics node to have a coordinator.")
                    val boundsInRoot = xb1.y(he1.l(coordinator, true))
                    // Skip nodes with empty bounds.
                    if (boundsInRoot.a >= boundsInRoot.c || boundsInRoot.b >= boundsInRoot.d) {
                        continue
                    }

                    val onClick = config.f.g(s73.e) as Function2<Any?, Any?, Any?>?
                    val scrollState = properties.g(f83.w) as u33?
                    if (onClick != null && scrollState != null &&
                        (scrollState.b.invoke() as Number).toFloat() > 0f) {
                        val childDepth = 1 + depth
                        out.invoke(x33(current, childDepth, boundsInRoot, coordinator))
                        collectSemanticsRecursively(current, childDepth, out)
                        continue
                    }
                    children = current.i(false, false)
                    continue@outer
                }
            }
        }

        suspend fun animateTo(
            animatable: b43,
            targetValue: Float,
            targetVelocity: kg,
            frameFilter: dc0,
            onRemainderCalculated: Function1<Any?, Any?>
        ): gg {
            // result.f is read only after he1.i returns, so the returned value uses whatever f
            // holds at that point. For example, target 100 with f 80 gives 20.
            val result = xu2()
            // delayed is true whenever the value read from targetVelocity.a() is non-zero, and it
            // is passed to he1.i alongside a gf3 built with mode byte 0.
            val delayed = (targetVelocity.a() as Number).toFloat() != 0f
            he1.i(
                targetVelocity, frameFilter, delayed,
                gf3(targetValue, result, animatable, onRemainderCalculated, 0.toByte())
            )
            val yAtTargetX = targetValue - result.f
            return gg(yAtTargetX, targetVelocity)
        }

        fun settleAnimation(
            scope: ig,
            animatable: b43,
            onRemainderCalculated: Function1<Any?, Any?>,
            startValue: Float,
        ) {
            // A CancellationException from animatable.a calls scope.a() and substitutes a
            // remainder of 0 instead of propagating.
            val outOfBoundsRemainder = try {
                animatable.a(startValue)
            } catch (e: CancellationException) {
                scope.a()
                0f
            }
            onRemainderCalculated.invoke(outOfBoundsRemainder)
            // The callback sees the remainder before the check. With start 10, a remainder of 10
            // differs by 0 and scope.a() is not called, while a remainder of 3 differs by 7 and is
            // above 0.5, so scope.a() is called.
            val exceedsLimitThreshold = abs(startValue - outOfBoundsRemainder) > 0.5f
            if (exceedsLimitThreshold) {
                scope.a()
            }
        }

        // A zero limit forces 0, a positive limit caps values above it, and a negative limit
        // floors values below it. With limit 5, 8 becomes 5 and -3 stays -3. With limit -5, -8
        // becomes -5 and 3 stays 3.
        fun clampToLimit(value: Float, limit: Float): Float = when {
            limit == 0f -> 0f
            limit > 0f && value > limit -> limit
            limit < 0f && value < limit -> limit
            else -> value
        }

        suspend fun animateFloatWithVelocity(
            animatable: b43,
            targetValue: Float,
            cancelOffset: Float,
            targetVelocity: kg,
            animationSpec: jg,
            onRemainderCalculated: Function1<Any?, Any?>
        ): gg {
            val result = xu2()
            // startValue captures targetVelocity.a() before he1.j runs, and it later serves as the
            // clamp limit.
            val startValue = (targetVelocity.a() as Number).toFloat()
            val delayed = (targetVelocity.a() as Number).toFloat() != 0f

            he1.j(
                targetVelocity, targetValue, animationSpec, delayed,
                gf3(cancelOffset, result, animatable, onRemainderCalculated, 1.toByte())
            )

            // The value read after the run is clamped against the value read before it. With start
            // 300, a later 350 becomes 300, while -20 passes unchanged because a positive limit
            // only caps values from above.
            val limitedVelocity = clampToLimit((targetVelocity.a() as Number).toFloat(), startValue)
            val yAtTargetX = targetValue - result.f
            return gg(yAtTargetX, vw1.m(targetVelocity, 0f, limitedVelocity, 29))
        }

        // A decoder of any other format fails with IllegalStateException naming its concrete
        // class.
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder =
            decoder as? JsonDecoder ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )

        // Only checks the type and returns Unit, so a caller that needs a JsonEncoder must cast
        // again.
        fun requireJsonEncoder(encoder: Encoder) {
            encoder as? JsonEncoder ?: error(
                "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }

        fun equalsNullable(first: Any?, second: Any?): Boolean {
            // Identity is checked first, so two nulls are equal. A null first with a non-null
            // second is unequal, and otherwise first.equals(second) decides.
            return if (first === second) true else first?.equals(second) == true
        }

        // index must be in 0..size-2. For [a, b, c, d] at index 1 the result is [a, d]. Arrays
        // shorter than 2 fail when the result array is allocated.
        fun removeTwoAt(index: Int, array: Array<out Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        // For [a, b, c] at index 0 the result is [b, c]. index must be in 0..size-1.
        fun removeOneAt(index: Int, array: Array<out Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        // index may equal size, which appends. For [a, b] at index 1 with x and y the result is
        // [a, x, y, b].
        fun insertTwoAt(array: Array<out Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = first
            result[index + 1] = second
            return result
        }

        // Packs the unit type into the high bits and the raw float bits into the low 32 bits.
        fun packTextUnit(unitType: Long, value: Float): Long {
            // The mask stops sign extension of negative float bits from overwriting the unit bits.
            // For -1f, the raw bits 0xBF800000 would otherwise widen to 0xFFFFFFFFBF800000.
            return unitType or (value.toRawBits().toLong() and 0xffffffffL)
        }

        // 4294967296 is 1 shl 32, so unit type 1 sits above the float bits. For example, 2 packs
        // to 0x1_40000000.
        fun spOf(value: Double): Long = packTextUnit(4294967296L, value.toFloat())

        fun spOf(value: Int): Long = packTextUnit(4294967296L, value.toFloat())

        // Unit type 0 in bits 32..39 hands the "Unspecified" message to z91.a.
        fun requireSpecified(textUnit: Long) {
            if ((textUnit and 0xff00000000L) == 0L) {
                z91.a("Cannot perform operation for Unspecified type.")
            }
        }

        // Both operands must carry a non-zero unit byte, and their tr3.b values must then be
        // accepted by ur3.a. Otherwise the message names both units through ur3.b.
        fun checkArithmetic(first: Long, second: Long) {
            if ((first and 0xff00000000L) == 0L || (0xff00000000L and second) == 0L) {
                z91.a("Cannot perform operation for Unspecified type.")
            }
            if (!ur3.a(tr3.b(first), tr3.b(second))) {
                z91.a("Cannot perform operation for " + ur3.b(tr3.b(first)) + " and " + ur3.b(tr3.b(second)))
            }
        }

        // The result selects 5 bits, so it is in 0..31. For hash 100 and shift 5, 100 shr 5 is 3.
        fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        // The previous position is projected the same way projectedPosition projects the current
        // one, so both operands of z92.d lie on the same axis. The delta is computed first, but a
        // change with i set returns 0 unless ignoreConsumed is true.
        fun positionChange(change: y81, orientation: gd2?, axisMode: x81, ignoreConsumed: Boolean): Long {
            var previousPosition = change.g
            if (orientation != null) {
                val mode = axisMode.a
                if (mode == 1 || mode == 2) {
                    // Mode 1 reads the high 32 bits and mode 2 the low 32 bits. Any other mode
                    // leaves the previous position as it is.
                    val axisValue = if (mode == 1) {
                        Float.fromBits((previousPosition shr 32).toInt())
                    } else {
                        Float.fromBits((previousPosition and 0xffffffffL).toInt())
                    }
                    val x: Long
                    val y: Long
                    if (orientation == gd2.Horizontal) {
                        x = axisValue.toRawBits().toLong()
                        y = 0f.toRawBits().toLong()
                    } else {
                        x = 0f.toRawBits().toLong()
                        y = axisValue.toRawBits().toLong()
                    }
                    // The chosen value lands on the orientation's axis with 0 on the other.
                    // Previous (3f, 7f) in mode 1 becomes (3f, 0f) when horizontal and (0f, 3f)
                    // otherwise. y is masked because a negative float's bits sign-extend when
                    // widened.
                    previousPosition = (x shl 32) or (y and 0xffffffffL)
                }
            }
            val delta = z92.d(projectedPosition(change, orientation, axisMode), previousPosition)
            if (!ignoreConsumed && change.i) {
                return 0L
            }
            return delta
        }

        // Keeps only the coordinate of the given axis, on the given orientation.
        fun projectedPosition(change: y81, orientation: gd2?, axisMode: x81): Long {
            if (orientation == null) {
                return change.c
            }
            // An axis mode other than 1 or 2 returns change.c unprojected, the same as a null
            // orientation.
            val axisValue = when (axisMode.a) {
                1 -> Float.fromBits((change.c shr 32).toInt())
                2 -> Float.fromBits((change.c and 0xffffffffL).toInt())
                else -> return change.c
            }
            val x: Long
            val y: Long
            if (orientation == gd2.Horizontal) {
                x = axisValue.toRawBits().toLong()
                y = 0f.toRawBits().toLong()
            } else {
                x = 0f.toRawBits().toLong()
                y = axisValue.toRawBits().toLong()
            }
            return (x shl 32) or (0xffffffffL and y)
        }

        // Both this and changedToUp are false whenever h equals d.
        fun changedToDown(change: y81): Boolean = !change.h && change.d

        fun changedToUp(change: y81): Boolean = change.h && !change.d

        fun clearInterruptAndRunBlocking(block: Function2<Any?, Any?, Any?>): Any? {
            // Thread.interrupted() clears the calling thread's interrupt status, and its result is
            // ignored. Any earlier interrupt is therefore gone before nt2.I runs the g90 task
            // built from block.
            Thread.interrupted()
            val task = g90(block, null, 6.toByte())
            return nt2.I(jn0.f, task)
        }

        fun invalidateNode(node: ij1) {
            fq.E0(node).G()
        }

        // Walks from view up through its parents and returns the first d13 stored under
        // R.id.semantics_owner_holder. A tag of another type is ignored, and the walk ends with
        // null once he1.B gives something that is not a View.
        fun findRootOwner(view: View): d13? {
            var v: View? = view
            while (v != null) {
                val owner = v.getTag(R.id.semantics_owner_holder) as? d13
                if (owner != null) return owner
                val parent = he1.B(v)
                v = if (parent is View) parent else null
            }
            return null
        }

        fun getCharSequenceBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            // Starting at start - 1 makes a metric span that begins exactly at start count as a
            // transition. Only when no such transition occurs before end is the whole range
            // measured in one call below.
            if (text is Spanned &&
                text.nextSpanTransition(start - 1, end, MetricAffectingSpan::class.java) != end) {
                val bounds = Rect()
                val spanBounds = Rect()
                val spanPaint = TextPaint()
                var index = start
                while (index < end) {
                    val next = text.nextSpanTransition(index, end, MetricAffectingSpan::class.java)
                    val spans = text.getSpans(index, next, MetricAffectingSpan::class.java)
                    // spanPaint is reset from paint for every run, so one run's span changes do
                    // not carry into the next. Spans of zero length are skipped.
                    spanPaint.set(paint)
                    for (span in spans) {
                        if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                            span.updateMeasureState(spanPaint)
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29. Older
                    // versions measure a String copy instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        spanPaint.getTextBounds(text, index, next, spanBounds)
                    } else {
                        spanPaint.getTextBounds(text.toString(), index, next, spanBounds)
                    }
                    // Widths add up along the run, so runs 30 and 20 wide give right 50. top and
                    // bottom widen to the extremes, and because bounds start at 0, top stays at
                    // most 0, bottom at least 0 and left at 0.
                    bounds.right = spanBounds.width() + bounds.right
                    bounds.top = minOf(bounds.top, spanBounds.top)
                    bounds.bottom = maxOf(bounds.bottom, spanBounds.bottom)
                    index = next
                }
                return bounds
            }
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(text, start, end, bounds)
                return bounds
            }
            paint.getTextBounds(text.toString(), start, end, bounds)
            return bounds
        }

        fun setupNotificationDelegation(context: Context) {
            // Returns at once when KEY_INITIALIZED is already true. Nothing in this method sets
            // that flag.
            if (f04.u(context).getBoolean(KEY_INITIALIZED, false)) return

            // A missing package manager, missing meta-data, a missing key or NameNotFoundException
            // all leave delegation enabled. Only an explicit false in the manifest meta-data
            // disables it.
            val enabled = try {
                val applicationContext = context.applicationContext
                val packageManager: PackageManager? = applicationContext.packageManager
                if (packageManager != null) {
                    val ai: ApplicationInfo? = packageManager.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA,
                    )
                    ai?.metaData
                        ?.takeIf { it.containsKey(FIREBASE_META_KEY) }
                        ?.getBoolean(FIREBASE_META_KEY) ?: true
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }

            // From API 29, lp2 receives the flag and a fresh TaskCompletionSource. Below that the
            // flag is not used and bb1.v(null) is called.
            if (Build.VERSION.SDK_INT >= 29) {
                lp2(context, enabled, TaskCompletionSource<Any>()).run()
            } else {
                bb1.v(null)
            }
        }

        private const val KEY_INITIALIZED =
            "proxy_notification_initialized"
        private const val FIREBASE_META_KEY =
            "firebase_messaging_notification_delegation_enabled"

        fun getTickRect(
            dense: rh2,
            index: Int,
            axis: qu3,
            positioner: rq3?,
            vertical: Boolean,
            size: Int
        ): tu2 {
            // With a null positioner, tu2.e supplies the tick bounds.
            val tickBounds = if (positioner != null) positioner.c(axis.b.c(index)) else tu2.e
            val gap = dense.T(2f)
            val mainAxis = tickBounds.a
            // Vertical ticks are mirrored against size. With size 100, a 20 and gap 4, the span is
            // 76..80 when vertical and 20..24 otherwise.
            return tu2.b(
                tickBounds,
                if (vertical) size - mainAxis - gap else mainAxis,
                0f,
                if (vertical) size - mainAxis else gap + mainAxis,
                0f,
                10
            )
        }
    }
}
