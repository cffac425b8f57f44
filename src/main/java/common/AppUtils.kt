/*
 * Collects unrelated static helpers in the companion object, and gives the class itself fixed
 * answers for the interfaces it implements. The helpers cover binary searches over paragraph lists
 * and lazy-layout intervals, node bounds built from packed 64-bit sizes and offsets, throttling
 * checks against timestamps kept in shared preferences, reflective lookup of a serializer for a
 * class, and span, typeface and log utilities. They also provide AES/CBC encryption whose hex
 * output has the IV woven into the ciphertext. The crypto helpers form two chains: encryptAesCbc,
 * encryptWithKey, aesEncrypt and decryptAesCbc, decryptWithKey, decryptCbcText, aesDecrypt. Each
 * level repeats its own null and length checks, and every failure shows up as an error log plus an
 * empty string or empty array rather than an exception. An instance holds only kind, which only
 * toString reads.
 */
package common

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.leanback.widget.HexUtils
import checks.Preconditions
import com.brivotor.core.App
import concurrent.Segment
import concurrent.SegmentSymbols
import app.config.ConfigKey
import crash.StackTraceTrimmingStrategy
import crypto.Randoms
import errors.ErrorListener
import flow.Flow
import flow.SharingCommand
import flow.SharingStarted
import flow.StateFlow
import flows.ValueFlow
import font.FontFamilyInfo
import font.FontWeight
import font.PlatformTypefaces
import geometry.Rect
import gestures.Orientation
import layout.NodeCoordinator
import logging.Logger
import node.SegmentNode
import pager.PageState
import app.menu2.DateFormats
import app.menu2.PreferenceStore
import serialization.KSerializerLike
import serialization.Polymorphic
import serialization.PolymorphicSerializer
import serialization.Serializable
import state.ResStatusSource
import status.ResStatus
import status.ResStatusProvider
import support.EnumSerializer
import support.FontStyles
import support.NamedCompanion
import text.ParagraphInfo
import text.TextRanges
import units.ScaleFactor
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass

/**
 * Each instance returns fixed results: default-family fallback typefaces, ignored errors, a START
 * command flow, no resource status and shortened stack traces. Only toString depends on kind.
 */
open class AppUtils(@JvmField val kind: Int) : StackTraceTrimmingStrategy, PlatformTypefaces, ErrorListener,
    SharingStarted, ResStatusProvider {

    /**
     * templateId is not read; this constructor only sets kind to 27.
     */
    constructor(templateId: String) : this(27)

    /**
     * Neither argument is read; this constructor only sets kind to 19.
     */
    constructor(source: ResStatusSource, provider: ResStatusProvider) : this(19)

    companion object {
        const val STATE_INIT: Int = 0
        const val STATE_LOADING: Int = 1
        const val STATE_READY: Int = 2
        const val STATE_ERROR: Int = 3

        // Returns the position where key now sits, and prefers the caller's index when the item
        // there still has that key. Example: index 3 holds key "b" while key "a" moved to 5, so
        // the result is 5. If key is no longer in content, getIndex gives -1 and 3 is kept. A null
        // key or an empty provider returns index unchanged without any lookup.
        @JvmStatic
        fun findIndexOrDefault(index: Int, content: LazyLayoutItemProvider, key: Any?): Int {
            if (key == null) {
                return index
            }
            if (content.itemCount == 0) {
                return index
            }
            // The stored index can be stale after the list shrank, so getKey is only called for an
            // index below itemCount.
            if (index < content.itemCount) {
                val contentKey: Any? = content.getKey(index)
                if (key == contentKey) {
                    return index
                }
            }
            val newIndex: Int = content.getIndex(key)
            return if (newIndex == -1) {
                index
            } else {
                newIndex
            }
        }

        // Maps a character offset to the paragraph whose [startIndex, endIndex) range contains it.
        // The comparator returns 1 for paragraphs after the offset and -1 for those ending at or
        // before it, so binarySearch lands on the containing one. Example: paragraphs [0,5) and
        // [5,12) with index 7 give 1. The list must not be empty, because last() throws on an
        // empty list. An offset past the last end is reported before the search runs.
        @JvmStatic
        fun findParagraphIndexChecked(index: Int, list: List<ParagraphInfo>): Int {
            val lastParagraphEnd: Int = list.last().endIndex
            if (index > lastParagraphEnd) {
                Preconditions.fail("Index $index should be less or equal than last line's end $lastParagraphEnd")
            }
            val i: Int = list.binarySearch(
                { paragraphInfo: ParagraphInfo ->
                    if (paragraphInfo.startIndex > index) {
                        1
                    } else if (paragraphInfo.endIndex <= index) {
                        -1
                    } else {
                        0
                    }
                })
            // binarySearch returns a negative insertion point when no paragraph contains the
            // offset; this reports that case through Preconditions.fail along with every
            // paragraph.
            if (i < 0 || i >= list.size) {
                Preconditions.fail(
                    "Found paragraph index " + i + " should be in range [0, " + list.size + ").\n" +
                            "Debug info: index=" + index + ", paragraphs=[" + list.joinToString { element: ParagraphInfo ->
                        element.toString()
                    } + "]")
            }
            return i
        }

        // Does the same search as findParagraphIndexChecked, but over the half-open line ranges
        // [startLineIndex, endLineIndex) and without checks. When no paragraph covers the line,
        // the negative insertion point is returned as is. Example: line ranges [0,3) and [3,4)
        // with lineIndex 3 give 1.
        @JvmStatic
        fun findParagraphIndex(lineIndex: Int, list: List<ParagraphInfo>): Int {
            return list.binarySearch(
                { paragraphInfo: ParagraphInfo ->
                    if (paragraphInfo.startLineIndex > lineIndex) {
                        1
                    } else if (paragraphInfo.endLineIndex <= lineIndex) {
                        -1
                    } else {
                        0
                    }
                })
        }

        // Returns the index of the entry whose [top, bottom) span contains the vertical position.
        // Positions above the first entry clamp to 0 and positions at or below the last bottom
        // clamp to lastIndex, so the search only runs inside the covered span. Example: spans
        // [0,20) and [20,50) with position 25 give 1, and position 80 also gives 1.
        @JvmStatic
        fun findLineByPosition(list: ArrayList<ParagraphInfo>, position: Float): Int {
            if (position <= 0f) {
                return 0
            }
            if (position >= list.last().bottom) {
                return list.lastIndex
            }
            return list.binarySearch(
                { paragraphInfo: ParagraphInfo ->
                    if (paragraphInfo.top > position) {
                        1
                    } else if (paragraphInfo.bottom <= position) {
                        -1
                    } else {
                        0
                    }
                })
        }

        // range is a packed value whose ends are read with TextRanges.min and max. The walk starts
        // at the paragraph containing the lower end and stops at the first paragraph starting at
        // or after the upper end. Example: range 3..14 over [0,5), [5,5), [5,12), [12,20) visits
        // paragraphs 0, 2 and 3, and skips the empty one.
        @JvmStatic
        fun forEachParagraphInRange(
            list: ArrayList<ParagraphInfo>,
            range: Long,
            action: (ParagraphInfo) -> Unit
        ) {
            val paragraphIndex: Int =
                findParagraphIndexChecked(TextRanges.min(range), list)
            val count: Int = list.size
            var i: Int = paragraphIndex
            while (i < count) {
                val paragraph: ParagraphInfo = list.get(i)
                if (paragraph.startIndex >= TextRanges.max(range)) {
                    break
                }
                // Zero-length paragraphs are skipped, so action only sees paragraphs with text in
                // them.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action.invoke(paragraph)
                }
                i++
            }
        }

        // Follows next() to the end of the coordinator chain. If that tail is a SegmentNode, it
        // then follows the SegmentNode's own next links and returns the last one; otherwise it
        // returns the tail coordinator.
        @JvmStatic
        fun findLastNode(start: NodeCoordinator): NodeCoordinator {
            var node: NodeCoordinator = start
            while (true) {
                val next: NodeCoordinator? = node.next()
                if (next == null) {
                    break
                }
                node = next
            }
            if (node !is SegmentNode) {
                return node
            }
            // nn starts at the tail itself, so the first nn!! dereference never sees null; the
            // loop ends when a next link is null.
            var cur: SegmentNode = node
            var nn: SegmentNode? = cur
            while (true) {
                nn = nn!!.next
                if (nn == null) {
                    break
                }
                cur = nn
            }
            return cur
        }


        // A NaN alpha leaves the paint unchanged. Other values are clamped to [0,1] and scaled to
        // 0..255 with rounding: 0.5 gives round(127.5) = 128, 1.7 gives 255, and -0.2 gives 0.
        @JvmStatic
        fun setAlpha(paint: TextPaint, alpha: Float) {
            if (alpha.isNaN()) return
            var clamped = alpha.coerceAtLeast(0f)
            clamped = clamped.coerceAtMost(1f)
            paint.setAlpha(Math.round(255 * clamped))
        }

        // The EMPTY marker means no segment is present and throws. Any other value is cast, so a
        // non-Segment value fails with ClassCastException.
        @JvmStatic
        fun asSegment(other: Any?): Segment {
            if (other === SegmentSymbols.EMPTY) {
                throw IllegalStateException("Does not contain segment")
            }
            return other as Segment
        }

        @JvmStatic
        fun isUnset(other: Any?): Boolean {
            return other === SegmentSymbols.EMPTY
        }

        @Composable
        @JvmStatic
        fun isDarkTheme(): Boolean {
            val config: Configuration = LocalConfiguration.current
            val currentNightMode: Int = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            }
        }

        // The passed offset is used only when state.isReversed(); otherwise the current drag
        // offset from getScrollOffset is used. The result is true for a positive offset in a
        // reversed layout, or for a non-positive offset in a layout that is not reversed. Example:
        // a non-reversed layout with offset -10 gives true, and so does an offset of exactly 0.
        @JvmStatic
        fun isScrollingBackward(state: PageState, offset: Float): Boolean {
            val isReversed: Boolean = state.layoutInfo().reverse
            val scrollOffset: Float = if (state.isReversed()) -offset else getScrollOffset(state)
            val awayFromZero: Boolean = scrollOffset > 0f
            return awayFromZero && isReversed || (!awayFromZero && !isReversed)
        }

        // Reads the last time stored under INTERSTITIAL_TIME_CACHE, where the "0" default means no
        // earlier record. It returns false while fewer than intervalSeconds have passed. Otherwise
        // it stores the current time and returns true, so a true result also starts the next
        // interval. Example: last 10:00:00, now 10:00:45, interval 60 gives 45 < 60, so false and
        // nothing is stored. At 10:01:05 the result is 65, so true and 10:01:05 is stored. Both
        // times go through the same DateFormats.dateTime pattern, so precision is limited to that
        // pattern.
        @JvmStatic
        fun isInterstitialDue(intervalSeconds: Int): Boolean {
            val dateFormat: DateFormat = DateFormats.dateTime
            val currentDateString: String = dateFormat.format(Date())

            val context: App = App.getAppContext()

            val securePrefs: SharedPreferences =
                context.getSharedPreferences("sp_" + ConfigKey.get().name, 0)

            val lastTimeString = securePrefs.getString("INTERSTITIAL_TIME_CACHE", "0") as String

            if (lastTimeString != "0") {
                var elapsedTime = 0L
                try {
                    val lastTime = dateFormat.parse(lastTimeString) ?: Date(0)
                    val currentTime = dateFormat.parse(currentDateString) ?: Date(0)
                    val diffInMillis = currentTime.time - lastTime.time

                    // convert truncates toward zero, so 59,999 ms count as 59 seconds. A parse
                    // failure leaves elapsedTime at 0, and a clock set back gives a negative
                    // value; both return false for any positive interval.
                    elapsedTime = TimeUnit.SECONDS.convert(diffInMillis, TimeUnit.MILLISECONDS)
                } catch (ignored: Exception) {
                }

                if (elapsedTime.toInt() < intervalSeconds) {
                    return false
                }
            }

            PreferenceStore.putPreference(
                "INTERSTITIAL_TIME_CACHE",
                currentDateString,
                PreferenceStore.preferences()
            )

            return true
        }

        // Works the same way as isInterstitialDue, but measures whole hours under the caller's
        // key. Example: 23 h 59 min against elapsedHours 24 truncates to 23, so false. A true
        // result rewrites key with the current time.
        @JvmStatic
        fun isIntervalElapsedHours(elapsedHours: Int, key: String): Boolean {
            val dateFormat: DateFormat = DateFormats.dateTime
            val currentDateString: String = dateFormat.format(Date())

            val context: App = App.getAppContext()

            val securePrefs: SharedPreferences =
                context.getSharedPreferences("sp_" + ConfigKey.get().name, 0)

            val lastTimeString = securePrefs.getString(key, "0") as String

            if (lastTimeString != "0") {
                var elapsedTime = 0L
                try {
                    val lastTime = dateFormat.parse(lastTimeString) ?: Date(0)
                    val currentTime = dateFormat.parse(currentDateString) ?: Date(0)
                    val diffInMillis = currentTime.time - lastTime.time

                    elapsedTime = TimeUnit.HOURS.convert(diffInMillis, TimeUnit.MILLISECONDS)
                } catch (ignored: Exception) {
                }

                if (elapsedTime.toInt() < elapsedHours) {
                    return false
                }
            }

            PreferenceStore.putPreference(key, currentDateString, PreferenceStore.preferences())

            return true
        }

        @JvmStatic
        fun isInterfaceClass(expected: KClass<*>): Boolean {
            return expected.java.isInterface
        }

        // Tries sources in a fixed order and returns the first non-null result. The order is: an
        // enum with neither annotation gets an EnumSerializer over its constants; then a static
        // Companion field's serializer(args); then an object declaration's INSTANCE with a
        // no-argument serializer(); then a companion nested class marked NamedCompanion; then a
        // nested "$serializer" class's INSTANCE; finally a PolymorphicSerializer when the class is
        // marked for polymorphism. Otherwise it returns null. Only the companion lookups receive
        // args.
        @JvmStatic
        fun serializerOrNull(target: KClass<*>, vararg args: KSerializerLike): KSerializerLike? {
            val javaClass: Class<*> = target.java
            if (javaClass.isEnum
                && javaClass.getAnnotation(Serializable::class.java) == null
                && javaClass.getAnnotation(Polymorphic::class.java) == null
            ) {
                val enumConstants = javaClass.enumConstants
                val canonicalName: String = javaClass.canonicalName
                @Suppress("UNCHECKED_CAST")
                return EnumSerializer(canonicalName, enumConstants as Array<out Enum<*>>)
            }

            // Serializer exposed by the default companion object
            var companion: Any? = null
            // Any Throwable from finding or reading the field, including a missing field, is
            // treated as having no default companion.
            try {
                val declaredField = javaClass.getDeclaredField("Companion")
                declaredField.isAccessible = true
                companion = declaredField.get(null)
            } catch (e: Throwable) {
            }
            val companionSerializer: KSerializerLike? =
                if (companion == null) null else lookupSerializer(companion, *args)
            if (companionSerializer != null) {
                return companionSerializer
            }

            // Serializer of an object declaration
            val canonicalName: String? = javaClass.canonicalName
            val objectSerializer: KSerializerLike? =
                if (canonicalName != null && !canonicalName.startsWith("java.")
                    && !canonicalName.startsWith("kotlin.")
                ) {
                    // The object path is skipped for java. and kotlin. classes. It requires
                    // exactly one static INSTANCE field whose type is the class itself; zero or
                    // several matches give null.
                    val instanceField = javaClass.declaredFields.singleOrNull { field ->
                        field.name == "INSTANCE" && field.type == javaClass
                                && java.lang.reflect.Modifier.isStatic(field.modifiers)
                    }
                    if (instanceField == null) {
                        null
                    } else {
                        val instance = instanceField.get(null)
                        // methods lists public methods, inherited ones included. The return type
                        // must equal KSerializerLike exactly, so a method declared to return a
                        // subtype is not matched.
                        val serializerMethod = javaClass.methods.singleOrNull { method ->
                            method.name == "serializer" && method.parameterTypes.isEmpty()
                                    && method.returnType == KSerializerLike::class.java
                        }
                        if (serializerMethod == null) {
                            null
                        } else {
                            serializerMethod.invoke(instance) as? KSerializerLike
                        }
                    }
                } else {
                    null
                }
            if (objectSerializer != null) {
                return objectSerializer
            }

            // Serializer exposed by a companion object with a custom name
            val namedCompanionClass: Class<*>? = javaClass.declaredClasses.firstOrNull { declaredClass ->
                declaredClass.getAnnotation(NamedCompanion::class.java) != null
            }
            val namedCompanion: Any? = if (namedCompanionClass != null) {
                try {
                    // The companion instance is read from a field of the outer class named after
                    // the nested class's simple name.
                    val declaredField = javaClass.getDeclaredField(namedCompanionClass.simpleName)
                    declaredField.isAccessible = true
                    declaredField.get(null)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            var serializer: KSerializerLike? =
                if (namedCompanion == null) null else lookupSerializer(namedCompanion, *args)
            if (serializer == null) {
                // Generated nested "$serializer" class
                serializer = try {
                    // Only NoSuchFieldException is turned into null here; other reflection
                    // failures propagate to the caller.
                    val serializerClass: Class<*>? = javaClass.declaredClasses.singleOrNull { declaredClass ->
                        declaredClass.simpleName == "\$serializer"
                    }
                    val instanceField = serializerClass?.getField("INSTANCE")
                    instanceField?.get(null) as? KSerializerLike
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            if (serializer == null) {
                // The Polymorphic annotation alone is enough. Without it, the class needs a
                // Serializable annotation whose with names PolymorphicSerializer, or the result is
                // null.
                if (javaClass.getAnnotation(Polymorphic::class.java) == null) {
                    val annotation: Serializable? = javaClass.getAnnotation(Serializable::class.java)
                    if (annotation == null || annotation.with != PolymorphicSerializer::class) {
                        return null
                    }
                }
                serializer = PolymorphicSerializer(javaClass.kotlin)
            }
            return serializer
        }

        // Finds a method named serializer declared on target's class, with one KSerializerLike
        // parameter per type-argument serializer, and invokes it. Example: two serializers make it
        // look up serializer(KSerializerLike, KSerializerLike). Inherited methods are not seen
        // because getDeclaredMethod is used, and a missing method gives null.
        @JvmStatic
        fun lookupSerializer(target: Any, vararg typeArgSerializers: KSerializerLike): KSerializerLike? {
            try {
                val args: Array<Class<*>?> =
                    arrayOfNulls(typeArgSerializers.size)
                // Every parameter type is KSerializerLike, so the array is filled with that single
                // class.
                Arrays.fill(args, KSerializerLike::class.java)
                return (target.javaClass.getDeclaredMethod("serializer", *args)
                    .invoke(target, *typeArgSerializers) as? KSerializerLike)
            } catch (e: NoSuchMethodException) {
                return null
            } catch (e: InvocationTargetException) {
                // The exception is rethrown as a new InvocationTargetException that wraps the
                // original cause. It takes the cause's message, or the outer message when the
                // cause has none.
                val cause: Throwable? = e.cause
                if (cause != null) {
                    var message: String? = cause.message
                    if (message == null) {
                        message = e.message
                    }
                    throw InvocationTargetException(cause, message)
                }
                throw e
            }
        }

        // With a next coordinator, returns that node's bounds in this node's space with clipping
        // on. Otherwise it builds a rect at the origin from the packed size, with width in the
        // high 32 bits and height in the low 32 bits. Example: size 0x0000006400000032 gives 100 ×
        // 50.
        @JvmStatic
        fun computeBounds(coordinates: NodeCoordinator): Rect {
            val nextLayoutNode: NodeCoordinator? = coordinates.next()
            if (nextLayoutNode != null) {
                return (nextLayoutNode.boundsIn(coordinates, true))
            }
            return (Rect(
                0f,
                0f,
                (coordinates.size shr 32).toInt().toFloat(),
                (coordinates.size and 0xffffffffL).toInt().toFloat()
            ))
        }

        // Takes the last node's bounds relative to coordinates and clamps each edge to the last
        // node's width and height. It then maps the four corners through that node's localToWindow
        // and returns the smallest window-space rect holding all four. Example: rect (-10, 5, 300,
        // 80) with size 200 × 60 clamps to (0, 5, 200, 60) before mapping.
        @JvmStatic
        fun computeBoundingBox(coordinates: NodeCoordinator): Rect {
            // All ones in the low 32 bits; it extracts the height and y halves of packed values.
            val MASK: Long = 4294967295L
            val headNode: NodeCoordinator = findLastNode(coordinates)
            val intWidth: Float = (headNode.size shr 32).toInt().toFloat()
            val intHeight: Float = (headNode.size and MASK).toInt().toFloat()

            val rect: Rect = headNode.boundsIn(coordinates, true)
            var left: Float = rect.left
            var top: Float = rect.top
            var right: Float = rect.right
            var bottom: Float = rect.bottom
            if (left < 0.0f) {
                left = 0.0f
            }
            if (left > intWidth) {
                left = intWidth
            }
            if (top < 0.0f) {
                top = 0.0f
            }
            if (top > intHeight) {
                top = intHeight
            }
            if (right < 0.0f) {
                right = 0.0f
            }
            if (right > intWidth) {
                right = intWidth
            }
            if (bottom < 0.0f) {
                bottom = 0.0f
            }
            if (bottom > intHeight) {
                bottom = intHeight
            }

            // A box clamped to zero width or height means nothing is visible on that axis.
            // Example: both left and right clamp to the width. Rect.Zero is returned without
            // mapping any corners.
            if (left == right || top == bottom) {
                return (Rect.Zero)
            }

            // Map the four clipped corners to window coordinates; each offset packs x in the high and y in the low 32 bits
            val topLeft: Long =
                headNode.localToWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and MASK))
            // The operand order differs from topLeft, but OR joins two disjoint halves, so x is
            // still right and y is still top. y must be masked because toLong sign-extends raw
            // bits that have the top bit set, which would overwrite the x half.
            val topRight: Long =
                headNode.localToWindow((top.toRawBits().toLong() and MASK) or (right.toRawBits().toLong() shl 32))
            val bottomRight: Long =
                headNode.localToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and MASK))
            val bottomLeft: Long =
                headNode.localToWindow((bottom.toRawBits().toLong() and MASK) or (left.toRawBits().toLong() shl 32))

            // The high 32 bits of each mapped offset hold the x coordinate's raw float bits.
            val topLeftX: Float = Float.fromBits((topLeft shr 32).toInt())
            val topRightX: Float = Float.fromBits((topRight shr 32).toInt())
            val bottomLeftX: Float = Float.fromBits((bottomLeft shr 32).toInt())
            val bottomRightX: Float = Float.fromBits((bottomRight shr 32).toInt())
            // Taking min and max over all four corners keeps the box enclosing the shape after
            // rotation or skew. Mapping only two corners would miss that case.
            val minX: Float = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
            val maxX: Float = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))

            val topLeftY: Float = Float.fromBits((topLeft and MASK).toInt())
            val topRightY: Float = Float.fromBits((topRight and MASK).toInt())
            val bottomLeftY: Float = Float.fromBits((bottomLeft and MASK).toInt())
            val bottomRightY: Float = Float.fromBits((bottomRight and MASK).toInt())
            val minY: Float = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
            val maxY: Float = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))

            return (Rect(minX, minY, maxX, maxY))
        }


        // Log.isLoggable checks the tag's configured level, which is INFO by default on Android.
        // Verbose output therefore appears only after the tag's level has been lowered.
        @JvmStatic
        fun logVerbose(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        // An exact scale of 1 returns the same modifier, so no graphics layer is added.
        @JvmStatic
        fun applyUniformScale(scale: Float, modifier: Modifier): Modifier {
            if (scale == 1.0f) {
                return modifier
            }
            return modifier.graphicsLayer(scaleX = scale, scaleY = scale)
        }

        // dragOffset packs two floats. Horizontal layouts read x from the high half; all other
        // orientations read y from the low half.
        @JvmStatic
        fun getScrollOffset(state: PageState): Float {
            if (state.layoutInfo().orientation == Orientation.Horizontal) {
                return Float.fromBits((state.dragOffset() shr 32).toInt())
            }
            return Float.fromBits((state.dragOffset() and 0xffffffffL).toInt())
        }

        @JvmStatic
        fun createUnitScale(): ScaleFactor {
            return ScaleFactor(1.0f, 1.0f)
        }

        // Tries the English display language for the whole code, then for its first two
        // characters, then for its first three. A null code returns fallback. When no attempt
        // gives a non-empty name, a non-empty code is returned as is, and only an empty code falls
        // back.
        @JvmStatic
        fun resolveLanguageName(languageCode: String?, fallback: String?): String? {
            if (languageCode == null) {
                return fallback
            }

            var name = Locale(languageCode).getDisplayLanguage(Locale.ENGLISH)
            var ok = !(name == null || name.isEmpty())

            if (!ok && languageCode.length >= 2) {
                name = Locale(languageCode.substring(0, 2)).getDisplayLanguage(Locale.ENGLISH)
                ok = !(name == null || name.isEmpty())
            }

            if (!ok && languageCode.length >= 3) {
                name = Locale(languageCode.substring(0, 3)).getDisplayLanguage(Locale.ENGLISH)
                ok = !(name == null || name.isEmpty())
            }

            if (ok) return name
            if (languageCode.isNotEmpty()) return languageCode

            return fallback
        }

        // Binary-searches intervals sorted by startIndex for the interval containing itemIndex.
        // Example: starts [0, 10, 25] give interval 1 for item 12 (found through the next-start
        // peek), interval 2 for item 30, and interval 0 for item 5. An empty vector yields 0.
        @JvmStatic
        fun findLazyIndex(itemIndex: Int, intervals: MutableVector<IntervalList.Interval<*>>): Int {
            var startIndex = 0
            var endIndex = intervals.size - 1

            while (startIndex < endIndex) {
                val i = (endIndex - startIndex) / 2 + startIndex
                val content = intervals.content
                val midIndex: Int = content[i]!!.startIndex
                if (midIndex == itemIndex) {
                    return i
                } else if (midIndex < itemIndex) {
                    startIndex = i + 1
                    // After stepping right, the next interval's start is checked. If the item lies
                    // before it, the interval just tested holds the item, even when more intervals
                    // remain.
                    if (itemIndex < content[startIndex]!!.startIndex) {
                        return i
                    }
                } else {
                    endIndex = i - 1
                }
            }
            return startIndex
        }

        // Keeps one pinnable item per key and pinned list, and updates its index on each
        // composition because the same key can move. It tracks the surrounding pinnable container
        // and provides the item as the new LocalPinnableContainer, so pins requested by content go
        // through it. Disposing the composition calls onDisposed on the item.
        @Composable
        @JvmStatic
        fun LazyLayoutItemContent(
            key: Any?,
            index: Int,
            pinnedItemList: LazyLayoutPinnedItemList,
            content: @Composable () -> Unit
        ) {
            val pinnableItem = remember(key, pinnedItemList) { LazyLayoutPinnableItem(key, pinnedItemList) }
            pinnableItem.index = index
            val parent: PinnableContainer? = LocalPinnableContainer.current
            // Reading parentContainerState here registers no snapshot read, so writing it right
            // after does not invalidate this composition.
            Snapshot.withoutReadObservation {
                if (parent !== pinnableItem.parentContainerState.value) {
                    pinnableItem.parentContainerState.value = parent
                    // Move an active pin over to the new parent container
                    if (pinnableItem.pinCount > 0) {
                        // The old handle is released before the new parent is pinned, so the pin
                        // is never held by both. A null parent leaves parentHandle null.
                        pinnableItem.parentHandle?.release()
                        pinnableItem.parentHandle = parent?.pin()
                    }
                }
            }
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.onDisposed() }
            }
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        // Removes spans of the same class that have exactly this start, end and
        // SPAN_EXCLUSIVE_EXCLUSIVE flag, then adds obj. Calling twice with a bold span over 2..5
        // therefore leaves one span there. Spans of that class with other bounds or flags are
        // kept.
        @JvmStatic
        fun setUniqueSpan(
            spannableStringBuilder: SpannableStringBuilder,
            obj: Any,
            start: Int,
            end: Int
        ) {
            val spans = spannableStringBuilder.getSpans(start, end, obj.javaClass)
            for (span in spans) {
                if (spannableStringBuilder.getSpanStart(span) == start
                    && spannableStringBuilder.getSpanEnd(span) == end
                    && spannableStringBuilder.getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    spannableStringBuilder.removeSpan(span)
                }
            }
            spannableStringBuilder.setSpan(
                obj,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        // A given function decides the appended text. Without one, null and CharSequence values go
        // through append(CharSequence), Char through append(char), and everything else through
        // toString. StringBuilder writes the text "null" for a null CharSequence.
        @JvmStatic
        fun appendValue(
            stringBuilder: java.lang.StringBuilder,
            element: Any?,
            separatorFunction: ((Any?) -> CharSequence?)?
        ) {
            if (separatorFunction != null) {
                stringBuilder.append(separatorFunction.invoke(element))
            } else {
                if (element == null || element is CharSequence) {
                    stringBuilder.append(element as CharSequence?)
                } else if (element is Char) {
                    stringBuilder.append(element)
                } else {
                    stringBuilder.append(element.toString())
                }
            }
        }

        // Example: 5 and 5 give "Random range is empty: [5, 5).".
        @JvmStatic
        fun randomRangeEmptyMessage(from: Number, until: Number): String {
            return "Random range is empty: [$from, $until)."
        }

        // Normal weight, style 0 and no family name return Typeface.DEFAULT itself. Without a
        // family name, the combined style picks a default-family typeface. Otherwise the family is
        // created by name with that style.
        @JvmStatic
        fun createTypeface(
            fontFamilyName: String?,
            weight: FontWeight,
            fontStyle: Int
        ): Typeface {
            if (fontStyle == 0 && weight == FontWeight.Normal && (fontFamilyName == null || fontFamilyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = FontStyles.toAndroidStyle(weight, fontStyle)
            return if (fontFamilyName == null || fontFamilyName.isEmpty()) {
                Typeface.defaultFromStyle(typefaceStyle)
            } else {
                Typeface.create(fontFamilyName, typefaceStyle)
            }
        }

        // Decodes the hex key, needs at least 16 bytes, and passes on to decryptWithKey. Every
        // rejected input is logged and gives "".
        @JvmStatic
        fun decryptAesCbc(encryptedData: String?, keyHex: String?): String {
            if (TextUtils.isEmpty(encryptedData)) {
                Logger.error("CBC", "decrypt 1 content is null")
                return ""
            }
            if (TextUtils.isEmpty(keyHex)) {
                Logger.error("CBC", "decrypt 1 key is null")
                return ""
            }
            val keyBytes: ByteArray = HexUtils.hexToBytes(keyHex)
            if (keyBytes.size < 16) {
                Logger.error("CBC", "decrypt 1 key error: 1 key length less than 16 bytes.")
                return ""
            }
            return decryptWithKey(encryptedData, keyBytes)
        }

        // Splits the mixed hex string back into its parts, inverting the layout written by
        // encryptWithKey. The IV comes from characters 6..12, 16..26 and 32..48, which is 32 hex
        // characters or 16 bytes. Everything else in order is ciphertext. A string shorter than 48
        // characters makes substring throw, which is logged and leaves a part empty, so the result
        // is "".
        @JvmStatic
        fun decryptWithKey(encryptedData: String?, keyBytes: ByteArray?): String {
            if (TextUtils.isEmpty(encryptedData)) {
                Logger.error("CBC", "decrypt 2 content is null")
                return ""
            }
            if (keyBytes == null) {
                Logger.error("CBC", "decrypt 2 key is null")
                return ""
            }
            if (keyBytes.size < 16) {
                Logger.error("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }
            // The IV hex is interleaved with the ciphertext hex
            var ivHex = ""
            try {
                ivHex = encryptedData!!.substring(6, 12) + encryptedData.substring(
                    16,
                    26
                ) + encryptedData.substring(32, 48)
            } catch (e: Exception) {
                Logger.error("CBC", "getIv exception : " + e.message)
            }
            var dataHex = ""
            try {
                dataHex = encryptedData!!.substring(0, 6) + encryptedData.substring(
                    12,
                    16
                ) + encryptedData.substring(26, 32) + encryptedData.substring(48)
            } catch (e: Exception) {
                Logger.error("CBC", "get encryptword exception : " + e.message)
            }
            if (TextUtils.isEmpty(ivHex)) {
                Logger.error("CBC", "decrypt 2 iv is null")
                return ""
            }
            if (TextUtils.isEmpty(dataHex)) {
                Logger.error("CBC", "decrypt 2 encrypt content is null")
                return ""
            }
            return decryptCbcText(dataHex, keyBytes, HexUtils.hexToBytes(ivHex))
        }

        // Decodes the hex ciphertext, decrypts it with aesDecrypt and reads the bytes as UTF-8. A
        // failed decryption returns an empty array, so the result is "".
        @JvmStatic
        fun decryptCbcText(dataHex: String?, keyBytes: ByteArray?, ivBytes: ByteArray): String {
            if (TextUtils.isEmpty(dataHex)) {
                Logger.error("CBC", "decrypt 4 content is null")
                return ""
            }
            if (keyBytes == null) {
                Logger.error("CBC", "decrypt 4 key is null")
                return ""
            }
            if (keyBytes.size < 16) {
                Logger.error("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
                return ""
            }
            if (ivBytes.size < 16) {
                Logger.error("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
                return ""
            }
            try {
                val plainBytes: ByteArray = aesDecrypt(HexUtils.hexToBytes(dataHex), keyBytes, ivBytes)
                return String(plainBytes, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                Logger.error("CBC", " cbc decrypt data error" + e.message)
                return ""
            }
        }

        // Decrypts with AES/CBC/PKCS5Padding. Keys other than 16, 24 or 32 bytes, or an IV other
        // than 16 bytes, fail at init and are logged. A wrong key or damaged data usually ends in
        // BadPaddingException. Each listed exception gives an empty array; exceptions not listed
        // here propagate.
        @JvmStatic
        fun aesDecrypt(data: ByteArray, keyBytes: ByteArray?, ivBytes: ByteArray?): ByteArray {
            if (data.isEmpty()) {
                Logger.error("CBC", "decrypt 6 content length is 0")
                return ByteArray(0)
            }
            if (keyBytes == null) {
                Logger.error("CBC", "decrypt 6 key is null")
                return ByteArray(0)
            }
            if (keyBytes.size < 16) {
                Logger.error("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }
            if (ivBytes == null) {
                Logger.error("CBC", "decrypt 6 iv is null")
                return ByteArray(0)
            }
            if (ivBytes.size < 16) {
                Logger.error("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            try {
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(ivBytes))
                return cipher.doFinal(data)
            } catch (e: NoSuchAlgorithmException) {
                Logger.error("CBC", "NoSuchAlgorithmException: " + e.message)
            } catch (e: NoSuchPaddingException) {
                Logger.error("CBC", "NoSuchPaddingException: " + e.message)
            } catch (e: InvalidKeyException) {
                Logger.error("CBC", "InvalidKeyException: " + e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.error("CBC", "InvalidAlgorithmParameterException: " + e.message)
            } catch (e: IllegalBlockSizeException) {
                Logger.error("CBC", "IllegalBlockSizeException: " + e.message)
            } catch (e: BadPaddingException) {
                Logger.error("CBC", "BadPaddingException: " + e.message)
                Logger.error("CBC", "key is not right")
            } catch (e: NullPointerException) {
                Logger.error("CBC", "NullPointerException: " + e.message)
            }
            return ByteArray(0)
        }

        // Entry point for text encryption: decodes the hex key, checks that it has at least 16
        // bytes and continues in encryptWithKey.
        @JvmStatic
        fun encryptAesCbc(plainText: String?, keyHex: String?): String {
            if (TextUtils.isEmpty(plainText)) {
                Logger.error("CBC", "encrypt 1 content is null")
                return ""
            }
            if (TextUtils.isEmpty(keyHex)) {
                Logger.error("CBC", "encrypt 1 key is null")
                return ""
            }
            val keyBytes: ByteArray = HexUtils.hexToBytes(keyHex)
            if (keyBytes.size < 16) {
                Logger.error("CBC", "encrypt 1 key error: 1 key length less than 16 bytes.")
                return ""
            }
            return encryptWithKey(plainText, keyBytes)
        }

        // Encrypts with a new random 16-byte IV on each call, so the same text encrypts
        // differently every time. It returns the ciphertext hex with the IV hex mixed in, in the
        // layout decryptWithKey undoes. Example: 5 bytes of text pad to one 16-byte block, giving
        // 32 data characters plus 32 IV characters, 64 in total.
        @JvmStatic
        fun encryptWithKey(plainText: String?, keyBytes: ByteArray?): String {
            var resultHex = ""
            if (TextUtils.isEmpty(plainText)) {
                Logger.error("CBC", "encrypt 2 content is null")
                return ""
            }
            if (keyBytes == null) {
                Logger.error("CBC", "encrypt 2 key is null")
                return ""
            }
            if (keyBytes.size < 16) {
                Logger.error("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
                return ""
            }
            val ivBytes: ByteArray = Randoms.randomBytes(16)
            val encrypted: ByteArray = if (TextUtils.isEmpty(plainText)) {
                Logger.error("CBC", "encrypt 5 content is null")
                ByteArray(0)
            } else if (keyBytes.size < 16) {
                Logger.error("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
                ByteArray(0)
            } else if (ivBytes.size < 16) {
                Logger.error("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
                ByteArray(0)
            } else {
                try {
                    aesEncrypt(plainText!!.toByteArray(Charsets.UTF_8), keyBytes, ivBytes)
                } catch (e: UnsupportedEncodingException) {
                    Logger.error("CBC", " cbc encrypt data error" + e.message)
                    ByteArray(0)
                }
            }
            // Ciphertext has at least one 16-byte block, which is 32 hex characters, and the IV is
            // 32 hex characters. Every substring bound used below therefore stays in range.
            if (encrypted.isNotEmpty()) {
                val ivHex: String = HexUtils.bytesToHex(ivBytes)
                val dataHex: String = HexUtils.bytesToHex(encrypted)
                if (!TextUtils.isEmpty(ivHex) && !TextUtils.isEmpty(dataHex)) {
                    // Interleave the IV hex into the ciphertext hex
                    try {
                        resultHex = dataHex.substring(0, 6) + ivHex.substring(
                            0,
                            6
                        ) + dataHex.substring(6, 10) + ivHex.substring(6, 16) + dataHex.substring(
                            10,
                            16
                        ) + ivHex.substring(
                            16
                        ) + dataHex.substring(16)
                    } catch (e: Exception) {
                        Logger.error("CBC", "mix exception: " + e.message)
                    }
                }
            }
            return resultHex
        }

        // Returns raw bytes: the 16-byte IV followed by the ciphertext, with no hex and no
        // interleaving. Example: 20 bytes of input pad to 32 bytes of ciphertext, 48 bytes in
        // total. A failed aesEncrypt returns an empty array, which is passed on as empty.
        @JvmStatic
        fun encryptWithIvPrefix(plainBytes: ByteArray?, keyBytes: ByteArray?): ByteArray {
            val ivBytes = Randoms.randomBytes(16)
            val encryptContent = aesEncrypt(plainBytes, keyBytes, ivBytes)
            if (Arrays.equals(encryptContent, ByteArray(0))) {
                Logger.error("CBC", "encrypt encryptContent is null")
                return ByteArray(0)
            }
            return ivBytes + encryptContent
        }

        // Mirrors aesDecrypt in encrypt mode. It also rejects null or empty input, so an empty
        // plaintext never turns into a lone padding block.
        @JvmStatic
        fun aesEncrypt(data: ByteArray?, keyBytes: ByteArray?, ivBytes: ByteArray): ByteArray {
            if (data == null) {
                Logger.error("CBC", "encrypt 6 content is null")
                return ByteArray(0)
            }
            if (data.size == 0) {
                Logger.error("CBC", "encrypt 6 content length is 0")
                return ByteArray(0)
            }
            if (keyBytes == null) {
                Logger.error("CBC", "encrypt 6 key is null")
                return ByteArray(0)
            }
            if (keyBytes.size < 16) {
                Logger.error("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }
            if (ivBytes.size < 16) {
                Logger.error("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }
            val secretKeySpec = SecretKeySpec(keyBytes, "AES")
            try {
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(ivBytes))
                return cipher.doFinal(data)
            } catch (e: NoSuchAlgorithmException) {
                Logger.error("CBC", "NoSuchAlgorithmException: " + e.message)
            } catch (e: NoSuchPaddingException) {
                Logger.error("CBC", "NoSuchPaddingException: " + e.message)
            } catch (e: InvalidKeyException) {
                Logger.error("CBC", "InvalidKeyException: " + e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                Logger.error("CBC", "InvalidAlgorithmParameterException: " + e.message)
            } catch (e: IllegalBlockSizeException) {
                Logger.error("CBC", "IllegalBlockSizeException: " + e.message)
            } catch (e: BadPaddingException) {
                Logger.error("CBC", "BadPaddingException: " + e.message)
            } catch (e: NullPointerException) {
                Logger.error("CBC", "NullPointerException: " + e.message)
            }
            return ByteArray(0)
        }

    }

    /**
     * Ignores any family and builds a default-family typeface from the weight and style.
     */
    override fun createFallbackTypeface(baseStyle: FontWeight, fontStyle: Int): Typeface {
        return createTypeface(null, baseStyle, fontStyle)
    }

    /**
     * Appends a suffix chosen by the hundreds digit of the weight: under 200 thin, 200-399 light,
     * 500 medium, 800-1099 black. Weights 400, 600-799 and anything else get no suffix. Example:
     * "sans-serif" at weight 300 tries "sans-serif-light".
     */
    override fun createWeightedTypeface(
        family: FontFamilyInfo,
        base: FontWeight,
        fontStyle: Int
    ): Typeface {
        var result: Typeface? = null

        var familyName: String = family.name
        when (val index: Int = base.weight / 100) {
            0, 1 -> {
                familyName += "-thin"
            }

            2, 3 -> {
                familyName += "-light"
            }

            4 -> {

            }

            5 -> {
                familyName += "-medium"
            }

            6, 7 -> {

            }

            8, 9, 10 -> {
                familyName += "-black"
            }
        }

        if (familyName.isNotEmpty()) {
            val created: Typeface = createTypeface(familyName, base, fontStyle)
            val compareTypeface: Typeface =
                Typeface.create(Typeface.DEFAULT, FontStyles.toAndroidStyle(base, fontStyle))

            // Typeface.create returns a default typeface for names it cannot resolve. A result
            // equal to either default-family variant is therefore treated as not found, and the
            // plain family name is used instead.
            if (created != compareTypeface && created != createTypeface(
                    null,
                    base,
                    fontStyle
                )
            ) {
                result = created
            }
        }

        return result ?: createTypeface(family.name, base, fontStyle)
    }

    override fun onError(e: Exception) {
        // Errors are ignored.
    }

    /**
     * layoutId is not read; the flow is always built from SharingCommand.START.
     */
    override fun createStartLayout(layoutId: StateFlow<Int>): Flow<SharingCommand> {
        return ValueFlow(SharingCommand.START, 1)
    }

    /**
     * Returns null for every source, so this provider never reports a status.
     */
    override operator fun get(src: String?): ResStatus? {
        return null
    }

    /**
     * Only kind 20 has its own label; every other kind uses the default Any.toString.
     */
    override fun toString(): String {
        return when (kind) {
            20 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    /**
     * Arrays of up to 1024 frames are returned unchanged, as the same instance. Longer ones become
     * a new 1024-element array and lose the middle. Example: 3000 frames keep indices 0..511 and
     * 2488..2999.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        val size = stackTrace.size
        if (size <= 1024) return stackTrace

        // Keep the first 512 and the last 512 elements
        val keepStart = 512
        val keepEnd = 512

        val trimmed = arrayOfNulls<StackTraceElement>(keepStart + keepEnd)

        // Fill the start
        System.arraycopy(stackTrace, 0, trimmed, 0, keepStart)

        // Fill the end
        System.arraycopy(stackTrace, size - keepEnd, trimmed, keepStart, keepEnd)

        // Both copies together fill all 1024 slots, so the array holds no nulls when it is cast.
        @Suppress("UNCHECKED_CAST")
        return trimmed as Array<StackTraceElement>
    }

}
