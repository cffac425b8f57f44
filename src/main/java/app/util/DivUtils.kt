/*
 * Static helpers for view rebinding, ad request extras, coroutine resumption, Compose drawing,
 * serialization lookup and JSON path evaluation, plus a c0_2 implementation with fixed answers.
 * The JSON helpers share one list layout: a dict, then property names along a path, then a final
 * key. getJsonValue reports a broken path through throwDictError, while getJsonPath quietly
 * returns a fallback. The helpers typed Nothing feed into one another: throwTypeMismatch and
 * getJsonValue end in throwDictError, and findSerializer and findDeserializer end in
 * throwSerializerNotFound. beginTrace and endTrace must be called in pairs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.graphics.Color
import android.os.Bundle
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.compose.foundation.lazy.layout.h2_2
import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.runtime.u1_2
import androidx.compose.runtime.w1_2
import androidx.lifecycle.v0_2
import aw.c2_2
import app.animation.t_2
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import com.yandex.div.internal.widget.FrameContainerLayout
import d2.s0_2
import d2.t0_2
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass
import ks.g0_2
import l6.f0_2
import lv.u_2
import lv.v1_2
import org.json.JSONArray
import org.json.JSONObject
import pv.x_2
import app.validation.h0_2
import qv.r_2
import qv.v_2
import rr.m0_2
import sf.c0_2
import vt.b0_2
import ww.z_2

open class DivUtils : c0_2 {

    /**
     * Ignores holder and flags, so every call gives the same result no matter what state the
     * caller is in.
     */
    override fun a(holder: h0_2, buffer: ue.f_2, flags: Int): Int {
        buffer.b = 4
        return -4
    }

    /**
     * Never reports a not-ready state, and maybeThrowError below never throws, so callers never
     * wait on this object or see an error from it.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {
    }

    override fun skipData(position: Long): Int {
        return 0
    }

    companion object {
        @JvmField
        var instance: DivUtils? = null

        const val NO_FLAGS = 0

        /**
         * Rounds down to a step that widens as the value grows. For example, 73 becomes 60, 1234
         * becomes 1200 and 49999 becomes 45000. Negative input gives 0, and anything from 50000 up
         * is capped at 50000.
         */
        @JvmStatic
        fun bucketize(value: Long): Long {
            return when {
                value < 0L -> 0L
                value < 100L -> (value / 20L) * 20L
                value < 1_000L -> (value / 100L) * 100L
                value < 2_000L -> (value / 200L) * 200L
                value < 5_000L -> (value / 500L) * 500L
                value < 10_000L -> (value / 1_000L) * 1_000L
                value < 20_000L -> (value / 2_000L) * 2_000L
                value < 50_000L -> (value / 5_000L) * 5_000L
                else -> 50_000L
            }
        }

        /**
         * Writes the watermark only when both the bid response and the configuration's watermark
         * are non-empty. It reuses the builder's existing extra-info map when there is one, so
         * other entries survive, and stores the map back on the builder.
         */
        @JvmStatic
        fun putWatermark(builder: PAGRequest, bidResponse: String?, configuration: MediationAdConfiguration) {
            if (!TextUtils.isEmpty(bidResponse)) {
                val watermark = configuration.watermark
                if (!TextUtils.isEmpty(watermark)) {
                    val extraInfo: MutableMap<String, Any?>? = builder.extraInfo
                    val result = extraInfo ?: HashMap()
                    result["admob_watermark"] = watermark
                    builder.extraInfo = result
                }
            }
        }

        /**
         * Any throwable from block is wrapped in u_2 instead of escaping. A suspended result
         * passes straight through. Otherwise the value goes to coroutine.f0, and a v1_2.b answer
         * also counts as suspension. On completion v0 runs before a wrapped exception's a is
         * rethrown or the value is unwrapped by v1_2.c.
         */
        @JvmStatic
        fun runSuspendCatching(
            coroutine: r_2,
            controller: r_2,
            block: (Any?, Any?) -> Any?
        ): Any? {
            val result: Any? = try {
                block.invoke(controller, coroutine)
            } catch (e: Throwable) {
                u_2(e, false)
            }
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            val result2 = coroutine.f0(result)
            if (result2 === v1_2.b) {
                return suspended
            } else {
                coroutine.v0()
                return if (result2 is u_2) {
                    throw result2.a
                } else {
                    v1_2.c(result2)
                }
            }
        }

        /**
         * The first list element, the dict itself, is left out of the joined arguments, and each
         * remaining argument goes through g0_2.f. Because this function is typed Nothing, the
         * final js.c_2.b call never returns normally.
         */
        @JvmStatic
        fun throwDictError(str: String, str2: String?, list: List<Any?>): Nothing {
            val s: String = list.subList(1, list.size).joinToString(
                prefix = a0.b_2.k(str, "(<dict>, "),
                postfix = ")",
                transform = g0_2.f
            )
            js.c_2.b(s, str2 ?: "", null)
        }

        /**
         * A null subclass name means no discriminator was found, which gives a shorter message. A
         * named subclass gives a message telling how to register its serializer. Both end in
         * wv.h_2.
         */
        @JvmStatic
        fun throwSerializerNotFound(str: String?, baseClass: KClass<*>): Nothing {
            val s6 = "in the polymorphic scope of '" + baseClass.simpleName + "'"
            throw wv.h_2(if (str == null) {
                re.c_2.a('.', "Class discriminator was missing and no default serializers were registered ", s6)
            } else {
                val sb = StringBuilder("Serializer for subclass '").append(str).append("' is not found ").append(s6).append(".\nCheck if class with serial name '")
                a0.a_2.s(sb, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '")
                sb.append(baseClass.simpleName)
                sb.append("' has to be sealed and '@Serializable'.")
                sb
            }.toString())
        }

        /**
         * Alpha is scaled to the 0..1 range with three decimals, so an alpha of 128 prints as
         * 0.502. Locale.US keeps the decimal separator a dot whatever the device locale.
         */
        @JvmStatic
        fun colorToRgba(color: Int): String {
            val alpha = Color.alpha(color).toDouble() / 255
            val ignored = f0_2.a
            val format = String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                *arrayOf<Any>(Color.red(color), Color.green(color), Color.blue(color), alpha)
            )
            return format
        }

        /**
         * Returns before clearing anything when the div view has no reusable list, so existing
         * children stay in place. Otherwise each item reuses a view keyed by item.a, or gets a new
         * one from the provider's m0_2, and children are re-added in list order.
         */
        @JvmStatic
        fun rebindChildren(viewGroup: ViewGroup, divView: rr.l_2, list: List<rs.b_2>, provider: ku.a_2<*>) {
            val currentRebindReusableList = divView.`getCurrentRebindReusableList$div_release`() ?: return
            viewGroup.removeAllViews()
            for (item in list) {
                var view: View? = currentRebindReusableList.a(item.a)
                if (view == null) {
                    view = (provider.get() as m0_2).q(item.a, item.b)
                }
                viewGroup.addView(view)
            }
        }

        /**
         * Returns true only when a reusable view for div exists and was added. With no reusable
         * list, or no match in it, the container is left untouched.
         */
        @JvmStatic
        fun addReusableView(frameContainerLayout: FrameContainerLayout, div2View: rr.l_2, div: vt.u_2): Boolean {
            val currentRebindReusableList: cs.e_2? = div2View.`getCurrentRebindReusableList$div_release`()
            val view: View? = if (currentRebindReusableList != null) currentRebindReusableList.a(div) else null
            if (view == null) {
                return false
            }
            frameContainerLayout.addView(view)
            return true
        }

        /**
         * The state returned by v_2.c is handed back to v_2.a in finally, so it is restored even
         * when the block throws or suspends.
         */
        @JvmStatic
        fun withContextSafely(
            coroutineContext: CoroutineContext,
            value: Any?,
            contextElement: Any?,
            block: ((Any?, Any?) -> Any?)?,
            continuation: Continuation<Any?>
        ): Any? {
            val previousState = v_2.c(coroutineContext, contextElement)
            return try {
                val frame = x_2(continuation, coroutineContext)
                if (block == null) {
                    v0_2.F(block, value, frame)
                } else {
                    block.invoke(value, frame)
                }
            } finally {
                v_2.a(coroutineContext, previousState)
            }
        }

        /**
         * Takes a dict as the first element, names in the middle and a key as the last element.
         * For example, [dict, "a", "b", "c"] walks dict.a, then .b, then gets "c". An absent or
         * non-dict step, or a missing final key, ends in throwDictError with the name of the
         * property that failed.
         */
        @JvmStatic
        fun getJsonValue(functionName: String, list: List<Any?>): Any {
            var dict = list.first() as JSONObject?
            val last = list.size - 1
            for (i in 1 until last) {
                val propName = list[i] as String
                // An absent or non-dict property fails the cast, and the failure is reported
                // through throwDictError.
                runCatching {
                    dict = dict!!.opt(propName) as JSONObject
                }.onFailure {
                    throwDictError(functionName, "Missing property \"" + propName + "\" in the dict.", list)
                }
            }
            val propName = list.last() as String
            return runCatching { dict!!.get(propName) }.getOrElse {
                throwDictError(functionName, "Missing property \"" + propName + "\" in the dict.", list)
            }
        }

        /**
         * Does nothing unless the view is an rs.d_2 and the list is non-null. Otherwise each
         * item's b_5.c gets the same resolver and callback.
         */
        @JvmStatic
        fun bindVariables(view: View, list: List<b0_2>?, resolver: jt.d_2, callback: (Any?) -> Unit) {
            if (view !is rs.d_2 || list == null) {
                return
            }
            for (item in list) {
                item.b_5.c(resolver, callback)
            }
        }

        /**
         * Keeps, in order, the items whose b_5 evaluates to true with this resolver. A null list
         * gives an empty list, and a non-Boolean result fails the cast.
         */
        @JvmStatic
        fun filterEnabled(list: List<b0_2>?, resolver: jt.d_2): List<b0_2> {
            if (list != null) {
                var mutableList = ArrayList<b0_2>()
                for (item in list) {
                    if (item.b_5.a(resolver) as Boolean) {
                        mutableList.add(item)
                    }
                }
                return mutableList
            }
            return emptyList()
        }

        /**
         * Numeric types all report as Number, and JSON objects and arrays report as Dict and
         * Array. Other values report their class's simple name, so obj must not be null.
         */
        @JvmStatic
        fun throwTypeMismatch(functionName: String, list: List<Any?>, typeInfo: js.e_2, obj: Any?): Nothing {
            val expected = typeInfo.a()
            val simpleName = when (obj) {
                is Int, is Double, is BigDecimal -> "Number"
                is JSONObject -> "Dict"
                is JSONArray -> "Array"
                else -> obj!!.javaClass.simpleName
            }
            throwDictError(functionName, "Incorrect value type: expected " + expected + ", got " + simpleName + ".", list)
        }

        /**
         * Returns an empty list when placement is null, or when list or indices is empty.
         * Otherwise it picks at most one index and lays out the matching item.
         */
        @JvmStatic
        fun reorderByIndex(
            placement: h2_2.a?,
            firstIndex: Int,
            lastIndex: Int,
            list: ArrayList<q0_2>,
            indices: y.j_2,
            startPadding: Int,
            endPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            createItem: (Int) -> q0_2
        ): List<q0_2> {
            if (placement != null && !list.isEmpty()) {
                val count = indices.size
                if (count != 0) {
                    val selected: y.b0_2
                    // Scans indices from the start while each is at most firstIndex, keeping the
                    // last one seen. For indices [2,5,9] and firstIndex 6 this picks 5. If the
                    // first index already exceeds firstIndex, nothing is picked and y.k_2.a is
                    // used.
                    if (lastIndex - firstIndex >= 0 && count != 0) {
                        val range = 0 until count
                        var current = range.first
                        val last = range.last
                        var found = -1
                        if (current <= last) {
                            while (indices[current] <= firstIndex) {
                                found = indices[current]
                                if (current == last) {
                                    break
                                }
                                current++
                            }
                        }
                        if (found == -1) {
                            selected = y.k_2.a
                        } else {
                            selected = y.b0_2(1)
                            selected.add(found)
                        }
                    } else {
                        selected = y.k_2.a
                    }
                    val arrayList = ArrayList<q0_2>()
                    // Collects, in list order, the items whose index appears anywhere in indices;
                    // these are the candidates for the following neighbour.
                    val arrayList2 = ArrayList<q0_2>(list.size)
                    val size = list.size
                    for (i in 0 until size) {
                        val item = list[i]
                        val index = item.getIndex()
                        val content: IntArray = IntArray(indices.size) { indices[it] }
                        val contentSize = indices.size
                        for (j in 0 until contentSize) {
                            if (content[j] == index) {
                                arrayList2.add(item)
                                break
                            }
                        }
                    }
                    val selectedContent: IntArray = IntArray(selected.size) { selected[it] }
                    val selectedSize = selected.size
                    for (i in 0 until selectedSize) {
                        val index = selectedContent[i]
                        val iterator = list.iterator()
                        var position = 0
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1
                                break
                            }
                            if (iterator.next().getIndex() == index) {
                                break
                            }
                            position++
                        }
                        // removeAt takes the item out of the caller's list. When no item has the
                        // index, createItem builds one, and its offset becomes the Int.MIN_VALUE
                        // sentinel.
                        val item = if (position == -1) createItem.invoke(index) else list.removeAt(position)
                        val mainAxisSize = item.l()
                        // The packed offset holds two ints; f() selects the lower half.
                        val itemOffset: Int
                        if (position == -1) {
                            itemOffset = Int.MIN_VALUE
                        } else {
                            val packed = item.n(0)
                            itemOffset = (if (item.f()) packed and 0xffffffffL else packed shr 32).toInt()
                        }
                        var next: q0_2? = null
                        val candidates = arrayList2.size
                        // The first candidate with a different index bounds how far down the
                        // picked item may sit.
                        for (j in 0 until candidates) {
                            val candidate = arrayList2[j]
                            if (candidate.getIndex() != index) {
                                next = candidate
                                break
                            }
                        }
                        val nextOffset: Int
                        if (next != null) {
                            val packed = next.n(0)
                            nextOffset = (if (next.f()) packed and 0xffffffffL else packed shr 32).toInt()
                        } else {
                            nextOffset = Int.MIN_VALUE
                        }
                        // Clamps to no less than -startPadding, then pulls the item up so it ends
                        // where the neighbour starts. With startPadding 10, itemOffset 40,
                        // neighbour offset 100 and size 80: max(-10, 40) is 40, and min(40, 100 -
                        // 80) gives 20.
                        var offset = if (itemOffset == Int.MIN_VALUE) -startPadding else Math.max(-startPadding, itemOffset)
                        if (nextOffset != Int.MIN_VALUE) {
                            offset = Math.min(offset, nextOffset - mainAxisSize)
                        }
                        item.h()
                        item.c(offset, 0, layoutWidth, layoutHeight)
                        arrayList.add(item)
                    }
                    return arrayList
                }
            }
            return emptyList()
        }

        /**
         * Equal when both bundles have the same page and page-size extras, with a missing extra
         * read as -1. A null bundle matches only a bundle that has neither extra. Two nulls match
         * through the identity check.
         */
        @JvmStatic
        fun bundlePageEquals(bundle1: Bundle?, bundle2: Bundle?): Boolean {
            if (bundle1 === bundle2) {
                return true
            }
            if (bundle1 == null) {
                return bundle2!!.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            if (bundle2 == null) {
                return bundle1.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
            }
            return bundle1.getInt("android.media.browse.extra.PAGE", -1) == bundle2.getInt("android.media.browse.extra.PAGE", -1) && bundle1.getInt("android.media.browse.extra.PAGE_SIZE", -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1)
        }

        /**
         * The log tag joins a fixed prefix, a fixed code and the id, and event becomes the
         * message.
         */
        @JvmStatic
        fun logSecurityError(id: String, event: String) {
            val sb = StringBuilder()
            sb.append("SecurityComp").append("10200302").append(": ").append(id)
            Log.e(sb.toString(), event)
        }

        /**
         * Guarded by the same ig.g0_2.a check as endTrace, so sections open and close under the
         * same condition.
         */
        @JvmStatic
        fun beginTrace(name: String) {
            if (ig.g0_2.a >= 18) {
                Trace.beginSection(name)
            }
        }

        /**
         * Differs from withEmptyGraphicsLayer only in passing shape and in the final int given to
         * a_2.c.
         */
        @JvmStatic
        fun withGraphicsLayer(modifier: androidx.compose.ui.d_2, shape: t0_2): androidx.compose.ui.d_2 {
            return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, 518143)
        }

        @JvmStatic
        fun withEmptyGraphicsLayer(modifier: androidx.compose.ui.d_2): androidx.compose.ui.d_2 {
            return androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191)
        }

        @JvmStatic
        fun createActionLog(actionLogId: String, scope: rr.l_2): rr.j_2 {
            return rr.j_2(scope.getDataTag().a, scope.getLogId(), actionLogId)
        }

        /**
         * neverEqualPolicy makes every write count as a change, so writing Unit again still
         * notifies readers.
         */
        @JvmStatic
        fun createEmptyState(): u1_2<Any?> {
            return androidx.compose.runtime.mutableStateOf<Any?>(Unit, androidx.compose.runtime.neverEqualPolicy())
        }

        /**
         * Copies element by element into the vector from source.newVector(), for as many positions
         * as that new vector reports.
         */
        @JvmStatic
        fun copyList(source: t_2): t_2 {
            val copy: t_2 = source.newVector()
            val count = copy.size
            for (i in 0 until count) {
                copy.set(i, source.get(i))
            }
            return copy
        }

        /**
         * A path that cannot be listed is treated as having nothing to remove. Each child goes
         * through c only after its own children are handled when g(child).b is set. An IOException
         * does not stop the loop: every child is tried, and the first exception is rethrown at the
         * end.
         */
        @JvmStatic
        fun deleteRecursively(fileSystem: ww.k_2, path: z_2) {
            val children: List<z_2>
            try {
                children = fileSystem.f(path)
            } catch (fileNotFound: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            for (child in children) {
                try {
                    if (fileSystem.g(child).b) {
                        deleteRecursively(fileSystem, child)
                    }
                    fileSystem.c(child)
                } catch (e: IOException) {
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        /**
         * Draws each entry of container.h in order, calling canvas.c with the entry's d() after
         * each one before drawing the next.
         */
        @JvmStatic
        fun drawItems(
            container: h3.m_2,
            canvas: d2.r_2,
            brush: d2.p_2,
            alpha: Float,
            shadow: s0_2,
            decoration: s3.i_2,
            drawStyle: f2.e_2
        ) {
            val items = container.h
            val size = items.size
            for (i in 0 until size) {
                val info = items.get(i) as h3.o_2
                info.a.l(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.c(0.0f, info.a.d())
            }
        }

        @JvmStatic
        fun endTrace() {
            if (ig.g0_2.a >= 18) {
                Trace.endSection()
            }
        }

        /**
         * Non-throwing counterpart of getJsonValue. With startsAtFirst false, the dict sits at
         * index 1, so [x, dict, "a", "b"] walks dict.a and then reads "b". A missing or non-dict
         * step returns fallback, while a missing final key gives whatever opt returns.
         */
        @JvmStatic
        fun getJsonPath(
            list: List<Any?>,
            fallback: Any?,
            startsAtFirst: Boolean
        ): Any? {
            var index = if (startsAtFirst) 0 else 1
            var firstOrNull = list[index] as? JSONObject ?: return fallback
            index++
            val size = list.size
            while (index < size - 1) {
                firstOrNull = firstOrNull.optJSONObject(list[index] as String)
                    ?: return fallback
                index++
            }
            return firstOrNull.opt(list.last() as String)
        }

        /**
         * A null from serializer.a ends in throwSerializerNotFound under the base class from
         * serializer.c().
         */
        @JvmStatic
        fun findDeserializer(
            serializer: aw.b_2,
            decoder: zv.a_2,
            subclassName: String?
        ): wv.b_2 {
            return serializer.a(decoder, subclassName) ?: throwSerializerNotFound(subclassName, serializer.c())
        }

        /**
         * When no serializer is found, the value's class name is reported, using the full KClass
         * text when there is no simple name, as for anonymous classes.
         */
        @JvmStatic
        fun findSerializer(serializer: aw.b_2, encoder: zv.d_2, value: Any): wv.b_2 {
            val serialLoader = serializer.b(encoder, value)
            if (serialLoader != null) {
                return serialLoader
            }
            val kc = value::class
            val baseClass = serializer.c()
            val simpleName = kc.simpleName
            throwSerializerNotFound(simpleName ?: kc.toString(), baseClass)
        }

        /**
         * Unwraps c2_2 descriptors recursively until a yv.b_2 supplies its class. Any other
         * descriptor gives null.
         */
        @JvmStatic
        fun findBaseClass(descriptor: yv.e_2): KClass<*>? {
            (descriptor as? yv.b_2)?.let {
                return it.b
            }
            return (descriptor as? c2_2)?.let { findBaseClass(it.a) }
        }

        /**
         * Prefers the real parent and falls back to a ViewParent stored under the disjoint-parent
         * tag. Returns null when neither exists.
         */
        @JvmStatic
        fun getViewTreeParent(view: View): ViewParent? {
            val viewParent = view.parent
            return if (viewParent != null) {
                viewParent
            } else {
                val tag = view.getTag(g5.a_2.view_tree_disjoint_parent)
                (tag as? ViewParent)
            }
        }

        /**
         * Walks up through ViewGroup ancestors and is true if any of them carries a true
         * penetrating long-tap tag. It stops at the first parent that is not a ViewGroup.
         */
        @JvmStatic
        fun hasPenetratingLongTap(view: View): Boolean {
            val viewGroup = view.parent as? ViewGroup ?: return false
            val bool = viewGroup.getTag(tq.f_2.div_penetrating_longtap_tag) as? Boolean
            return (bool ?: false) || hasPenetratingLongTap(viewGroup)
        }

        /**
         * Accumulates without allocating until needed. Null plus an element returns the element
         * itself, a single value plus an element becomes a new list of both, and an existing
         * ArrayList is appended in place and returned.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun appendToList(current: Any?, element: Any?): Any? {
            if (current == null) {
                return element
            }
            if (current !is ArrayList<*>) {
                val list = ArrayList<Any?>(4)
                list.add(current)
                list.add(element)
                return list
            }
            (current as ArrayList<Any?>).add(element)
            return current
        }

        /**
         * A null value is stored as bw.v_2.INSTANCE rather than being skipped, so the key is
         * present either way.
         */
        @JvmStatic
        fun putNullableBoolean(builder: aj.g_2, key: String, value: Boolean?) {
            val ignored = bw.j_2.a
            builder.r(if (value == null) bw.v_2.INSTANCE else bw.s_2(value, false, null), key)
        }

        @JvmStatic
        fun putString(builder: aj.g_2, key: String, value: String?) {
            builder.r(bw.j_2.b(value), key)
        }
    }
}
