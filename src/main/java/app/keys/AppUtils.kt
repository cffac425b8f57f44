/*
 * Collects static helpers in one companion object: list factories, key and text handling, Compose
 * scroll state, view-tree tagging, file paths, bit packing and duration conversion. The class
 * holds no mutable fields; createParsingComponent keeps its result in the holder's CachedValue,
 * and setSavedStateOwner and findSavedStateOwner meet through one view tag key. Some helpers are
 * layered: logError and logInfo go through securityTag, horizontalScroll through scroll, and
 * several list factories through singletonListOf. Callers use the @JvmStatic entry points
 * directly; no AppUtils instance is needed.
 */
package app.keys

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.a0_2
import androidx.activity.m_2
import androidx.activity.y_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bidi.ResolvedDirection
import binding.ReporterBinding
import builders.ElementBuilder
import bytestream.ByteQueue
import cache.CachedValue
import config.ParsingConfig
import deferred.EvaluatorBinding
import evaluator.EvaluatorHolder
import expressions.ExpressionParser
import functions.BuiltinFunctions
import gestures.Orientation
import histogram.HistogramReporter
import holders.ComponentHolder
import initializers.ScrollStateInitializer
import java.io.EOFException
import java.io.File
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import json.JsonFormat
import json.JsonObjectNode
import jsondecoding.TreeObjectDecoder
import keymap.KeyCodeMapper
import lazylist.ListLayoutInfo
import nodes.NodeCoordinates
import parsing.ActionHandler
import parsing.ElementExtractor
import parsing.ParsingCacheProvider
import parsing.ParsingComponent
import parsing.ParsingEnvironment
import providers.LazyProvider
import registry.FunctionRegistry
import saveable.SaveableState
import savedstate.SavedStateOwner
import savedstate.ViewTreeIds
import saving.AdsMarker
import scrolling.ScrollPositionState
import serialization.Deserializer
import textlayout.TextLayout
import time.TimeSpanUnit
import time.timeUnit
import viewtree.ViewTreeHelper

open class AppUtils : AdsMarker {

    companion object {
        const val NO_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val INITIAL_STATE = 0
        const val FIRST_INDEX = 0
        const val NO_OFFSET = 0
        const val EMPTY_COUNT = 0

        @JvmStatic
        fun <T> simplifyList(list: List<T>): List<T> {
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonListOf(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun createParsingComponent(
            holder: ComponentHolder,
            context: Context,
            config: ParsingConfig,
            parsingHistogramReporter: HistogramReporter
        ): ParsingComponent {
            // Returns the component cached in holder.state by an earlier call; only a null value
            // triggers a rebuild. holder.state must be a CachedValue or the cast throws.
            val component = (holder.state as CachedValue).value
            component?.let { return it as ParsingComponent }

            val dispatcher = com.yandex.div.core.dagger.a_2(parsingHistogramReporter)
            val functionProvider = BuiltinFunctions.DEFAULT_PROVIDER
            val environmentCallback = androidx.compose.runtime.y1_2(18)
            val cardContext = ParsingEnvironment(context, environmentCallback, "")
            val lazyReporter = LazyProvider<Any?>(ReporterBinding(dispatcher, 3))
            val registry = FunctionRegistry()
            val providersSet = CopyOnWriteArraySet<Any?>()

            val shuntingYardParser = ExpressionParser(cardContext, functionProvider, registry, lazyReporter)

            // The evaluator is given the parser built just above together with the same built-in
            // function provider.
            val evaluator = EvaluatorHolder()
            evaluator.parser = shuntingYardParser
            evaluator.functions = functionProvider

            val lazyScope = LazyProvider<Any?>(EvaluatorBinding(evaluator, 5))

            val essentialElementExtractor = ElementExtractor()
            val customParsers = LinkedHashMap<Any?, Any?>()
            val divActionHandler = ActionHandler(cardContext)

            // Only this provider is stored and returned, so the next call with the same holder
            // skips all the construction above.
            val parsingCacheProvider = ParsingCacheProvider(essentialElementExtractor, divActionHandler, cardContext)
            (holder.state as CachedValue).value = parsingCacheProvider
            return parsingCacheProvider
        }

        /** Validates a sublist range that starts at index 0. */
        @JvmStatic
        fun rangeCheck(size: Int, toIndex: Int) {
            // With fromIndex fixed at 0, a negative toIndex fails as an inverted range and a
            // toIndex past size fails as out of bounds; toIndex equal to size passes, e.g. size 3
            // with toIndex 3.
            if (toIndex < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex ($toIndex).")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun <T> JsonFormat.decodePolymorphic(
            discriminator: String,
            element: JsonObjectNode,
            deserializer: Deserializer<T>
        ): T {
            // The discriminator name and the deserializer's descriptor configure the tree decoder,
            // which then decodes the value from the given JSON object node.
            return TreeObjectDecoder(this, element, discriminator, deserializer.descriptor).decodeValue(deserializer)
        }

        @JvmStatic
        fun rememberScrollPosition(composer: Composer): ScrollPositionState {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollPositionState.Saver
            // changed(0) compares against the slot's stored value, so the factory is rebuilt only
            // when that differs or on first composition, when rememberedValue returns
            // Composer.Empty.
            val changed = composer.changed(0)
            var factory = composer.rememberedValue()
            if (changed || factory === Composer.Empty) {
                factory = ScrollStateInitializer(4)
                composer.updateRememberedValue(factory)
            }
            // rememberSaveable with the state's Saver restores a saved scroll position and
            // otherwise calls the factory for a fresh state.
            return SaveableState.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0) as ScrollPositionState
        }

        @JvmStatic
        fun scroll(modifier: Modifier, state: ScrollPositionState, vertical: Boolean): Modifier {
            // One state type drives either axis, and the flag alone picks verticalScroll or
            // horizontalScroll.
            return if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)
        }

        @JvmStatic
        fun View.setSavedStateOwner(owner: SavedStateOwner?) {
            // Uses the same tag key that findSavedStateOwner reads, so an owner set here is found
            // from this view or any descendant without a nearer tag; passing null clears it.
            setTag(ViewTreeIds.view_tree_saved_state_registry_owner, owner)
        }

        /** Makes sure the directory exists and returns a ".temp" file inside it. */
        @JvmStatic
        fun prepareTempFile(directoryPath: String, name: String): File {
            val file = File(directoryPath)
            // A regular file at the directory path is deleted so mkdirs can create the directory
            // there. The returned .temp file is not created; e.g. ("/a/b", "x") gives /a/b/x.temp.
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            return File(file, "$name.temp")
        }

        @JvmStatic
        fun throwCountOverflow() {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /** Converts two ints packed into a long into two floats packed the same way. */
        @JvmStatic
        fun toFloatPair(packed: Long): Long {
            // Each half is read as a signed int, turned into its float value and stored as raw
            // bits; e.g. high 3 and low 5 become the bits of 3.0f and 5.0f in the same halves.
            val high = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            // The low bits are masked after widening because a negative float's bits sign-extend
            // to a negative long, which would fill the high half with ones.
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Average size of the visible items plus the spacing between them. */
        @JvmStatic
        fun averageItemSizeWithSpacing(layoutInfo: ListLayoutInfo): Int {
            val list = layoutInfo.visibleItemsInfo
            val size = list.size
            var total = 0
            for (index in 0 until size) {
                total += list[index].size
            }
            // Integer division truncates, and at least one visible item is needed because the
            // divisor is the item count; e.g. sizes 100, 101 and 102 with spacing 8 give 303 / 3 +
            // 8 = 109.
            val average = total / list.size
            return layoutInfo.mainAxisItemSpacing + average
        }

        /** Makes sure the directory exists and returns the named file inside it. */
        @JvmStatic
        fun prepareFile(directoryPath: String, name: String): File {
            val file = File(directoryPath)
            if (file.isFile) {
                file.delete()
            }
            if (!file.exists()) {
                file.mkdirs()
            }
            // Same directory preparation as prepareTempFile, but the name is used as given, with
            // no suffix.
            return File(file, name)
        }

        /** Packs two ints into one long, the first in the high half. */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // The low int is masked to 32 bits before the OR, since a negative value would
            // sign-extend over the high half; packInts(1, -1) gives 0x00000001FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun mimeTypeOf(uri: Uri): String {
            // A URI with no path segment yields "UNKNOWN", the same value returned when no
            // substring matches.
            val lastPathSegment = uri.lastPathSegment ?: return "UNKNOWN"
            val locale = Locale.US
            // Checks run in this order on the lowercased segment and the first match wins, so
            // "Prism.MP4" returns application/vnd.ms-sstr+xml because it contains "ism" before
            // "mp4" is tested.
            if (lastPathSegment.lowercase(locale).contains("mpd")) {
                return "application/dash+xml"
            }
            if (lastPathSegment.lowercase(locale).contains("m3u8")) {
                return "application/x-mpegURL"
            }
            if (lastPathSegment.lowercase(locale).contains("ism")) {
                return "application/vnd.ms-sstr+xml"
            }
            if (lastPathSegment.lowercase(locale).contains("webm")) {
                return "video/webm"
            }
            if (lastPathSegment.lowercase(locale).contains("mp4")) {
                return "video/mp4"
            }
            if (lastPathSegment.lowercase(locale).contains("m4a")) {
                return "audio/m4a"
            }
            if (lastPathSegment.lowercase(locale).contains("mpa")) {
                return "audio/mpeg"
            }
            if (lastPathSegment.lowercase(locale).contains("mp3")) {
                return "audio/mp3"
            }
            return "UNKNOWN"
        }

        @JvmStatic
        fun securityTag(tag: String): String {
            // logError and logInfo route every tag through this prefix, so all their log lines
            // share it.
            return "SecurityComp10201304: $tag"
        }

        @JvmStatic
        fun y_2.addBackCallback(owner: m_2, onBackPressed: (Any?) -> Unit) {
            // The handler lambda is wrapped in a0_2 and registered against owner through
            // addCallback.
            addCallback(owner, a0_2(onBackPressed))
        }

        @JvmStatic
        fun <T> newArrayList(vararg items: T): ArrayList<T> {
            // Each call builds a fresh ArrayList, and a non-empty vararg array is copied into it,
            // so the result is independent of that array.
            if (items.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(items.asList())
        }

        @JvmStatic
        fun logError(tag: String, message: String) {
            Log.e(securityTag(tag), message)
        }

        @JvmStatic
        fun <T : Comparable<T>> binarySearch(list: ArrayList<T?>, element: T?): Int {
            // Binary search over a list sorted ascending; compareValues puts null before any
            // non-null value. Searching 4 in [1, 3, 5] moves low to 2, then high to 1, and returns
            // -(2 + 1) = -3, which encodes insertion point 2.
            val size = list.size
            rangeCheck(list.size, size)
            var high = size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift halves the sum without going negative even if low + high
                // overflows Int.
                val mid = (low + high) ushr 1
                val comparison = compareValues(list[mid], element)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /** Marks the builder read-only and returns it, or the shared empty instance when it holds nothing. */
        @JvmStatic
        fun build(builder: ElementBuilder<*>): ElementBuilder<*> {
            // Callers must use the returned value: an empty builder is sealed but replaced by the
            // shared EMPTY instance.
            builder.ensureMutable()
            builder.readOnly = true
            if (builder.count > 0) {
                return builder
            }
            return ElementBuilder.EMPTY
        }

        @JvmStatic
        fun logInfo(tag: String, message: String) {
            Log.i(securityTag(tag), message)
        }

        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: TimeSpanUnit, targetUnit: TimeSpanUnit): Double {
            // The factor is how many target units fit in one source unit, and it truncates to 0
            // when the target is coarser. E.g. 2.0 seconds to milliseconds multiplies by 1000 to
            // 2000.0, while 1500.0 milliseconds to seconds divides by 1000 to 1.5.
            val convert = targetUnit.timeUnit().convert(1L, sourceUnit.timeUnit())
            if (convert > 0L) {
                return value * convert
            }
            return value / sourceUnit.timeUnit().convert(1L, targetUnit.timeUnit())
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: TimeSpanUnit, targetUnit: TimeSpanUnit): Long {
            // Integer conversion truncates, so 1500 milliseconds to seconds gives 1.
            return targetUnit.timeUnit().convert(value, sourceUnit.timeUnit())
        }

        @JvmStatic
        fun convertDurationUnitRaw(value: Long, sourceUnit: TimeSpanUnit, targetUnit: TimeSpanUnit): Long {
            return targetUnit.timeUnit().convert(value, sourceUnit.timeUnit())
        }

        @JvmStatic
        fun newBuilder(): ElementBuilder<Any?> {
            return ElementBuilder(10)
        }

        /** Walks up the view tree until a view tagged with a saved state owner is found. */
        @JvmStatic
        fun View.findSavedStateOwner(): SavedStateOwner? {
            var view: View? = this
            // Walks from this view toward the root and returns the first owner held under the
            // shared tag. A parent that is not a View, or the end of the chain, ends the walk with
            // null.
            while (view != null) {
                val tag = view.getTag(ViewTreeIds.view_tree_saved_state_registry_owner)
                val owner = if (tag is SavedStateOwner) tag else null
                if (owner != null) {
                    return owner
                }
                val parent = ViewTreeHelper.parentOf(view)
                view = if (parent is View) parent else null
            }
            return null
        }

        @JvmStatic
        fun keyOf(event: KeyEvent): Long {
            return KeyCodeMapper.toKey(event.keyCode)
        }

        @JvmStatic
        fun <T> List<T>.lastItemIndex(): Int {
            // An empty list gives -1.
            return size - 1
        }

        @JvmStatic
        fun findRootCoordinates(coordinates: NodeCoordinates): NodeCoordinates {
            // Climbs through parentNode().rootNode until there is no parent or it has no root
            // node, then returns that topmost node's outer coordinates.
            var node = coordinates.node.layoutNode
            while (true) {
                val parent = node.parentNode()
                if (parent?.rootNode == null) {
                    break
                }
                node.parentNode()?.rootNode!!
                node = node.parentNode()!!.rootNode!!
            }
            return node.chain.outerNode.coordinates()!!
        }

        /** Uses the bidi run direction inside a line and the paragraph direction at line edges. */
        @JvmStatic
        fun directionAt(layout: TextLayout, offset: Int): ResolvedDirection {
            val input = layout.layoutInput
            // Empty text skips the line lookup and uses the paragraph direction.
            if (input.text.length != 0) {
                val lines = layout.multiParagraph
                val line = lines.getLineForOffset(offset)
                // The bidi run direction is used when a neighbor on either side sits on the same
                // line. Only an offset whose neighbors are both beyond the text ends or on other
                // lines falls back to the paragraph direction.
                if (offset != 0 && line == lines.getLineForOffset(offset - 1) ||
                    offset != input.text.length && line == lines.getLineForOffset(offset + 1)
                ) {
                    return layout.getBidiRunDirection(offset)
                }
            }
            return layout.getParagraphDirection(offset)
        }

        /** Maps ACTION_DOWN to 2, ACTION_UP to 1 and anything else to 0. */
        @JvmStatic
        fun eventTypeOf(event: KeyEvent): Int {
            val action = event.action
            // In KeyEvent, action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions, such as
            // ACTION_MULTIPLE, map to 0.
            if (action != 0) {
                if (action != 1) {
                    return 0
                }
                return 1
            }
            return 2
        }

        @JvmStatic
        fun horizontalScroll(modifier: Modifier, state: ScrollPositionState): Modifier {
            return scroll(modifier, state, false)
        }

        @JvmStatic
        fun isLgOrSamsungDevice(): Boolean {
            // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device
            // locale's case rules before matching against two fixed names.
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            return manufacturer.lowercase(locale) == "lge" || manufacturer.lowercase(locale) == "samsung"
        }

        /** Checks whether the first code points of the buffer look like text. */
        @JvmStatic
        fun ByteQueue.isProbablyText(): Boolean {
            try {
                // Copies at most 64 bytes into a separate queue, so reading code points leaves
                // this buffer untouched.
                val prefix = ByteQueue()
                val byteCount = size
                copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
                // Inspects up to 16 code points. A control character that is not whitespace marks
                // the data as not text, while tabs and newlines pass.
                for (index in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
            }
            return false
        }

        @JvmStatic
        fun <T> singletonListOf(item: T): List<T> {
            // Collections.singletonList is immutable, so callers cannot add or remove items.
            return Collections.singletonList(item)
        }

        @JvmStatic
        fun <T> listOfElements(vararg elements: T): List<T> {
            if (elements.size > 0) {
                // asList wraps the array as a fixed-size list instead of copying it.
                return elements.asList()
            }
            return emptyList()
        }

        @JvmStatic
        fun <T : Any> listOfNotNullItem(item: T?): List<T> {
            if (item != null) {
                // Null gives an empty list rather than a list holding null.
                return singletonListOf(item)
            }
            return emptyList()
        }

        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> {
            if (elements.isEmpty()) {
                return ArrayList()
            }
            return ArrayList(elements.asList())
        }

        /** A new mutable list holding the array's items in order. */
        @JvmStatic
        fun <T> toMutableArrayList(items: Array<out T>): ArrayList<T> {
            // ArrayList copies the wrapped array, so later changes to the array do not affect the
            // result.
            return ArrayList(items.asList())
        }

        /** A new mutable list holding the one item. */
        @JvmStatic
        fun <T> toArrayList(item: T): ArrayList<T> {
            return arrayListOf(item)
        }
    }
}
