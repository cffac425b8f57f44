/*
 * Bundles unrelated roles on a single untyped field b, and each method casts b to the type it
 * needs. The bind and unbind methods treat b as a list of b_2 entries. Task completion resumes b
 * as a continuation, and the canvas methods transform b as a DrawContext. View-id lookup uses b as
 * a map, the loader overrides combine an array of d0_2, and settings loading reads b as a File.
 * Callers must fill b through a constructor or directly with the type matching the methods they
 * call, or the cast fails.
 */
package er

import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import ce.g_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import d2.j_2
import hk.w_2
import java.io.File
import java.io.FileInputStream
import java.util.WeakHashMap
import jt.d_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import lv.k_2
import org.json.JSONObject
import rr.l_2
import sf.d0_2
import vt.a3_2
import vt.k1_2

/**
 * The no-argument constructor leaves b null, so b must be assigned before any method that casts
 * it.
 */
class a_2 : cv.b_2, d0_2, OnCompleteListener<Any?> {

    @JvmField
    var b: Any? = null

    constructor(value: Any?) {
        b = value
    }

    // Kind 10 is backed by a weak map, every other kind by an array map.
    constructor(kind: Int) {
        b = when (kind) {
            10 -> WeakHashMap<Any?, Any?>()
            else -> y.a_2<Any?, Any?>()
        }
    }

    constructor()

    /**
     * Runs only when h passes. Each list entry whose matches returns true gets bindView, in list
     * order.
     */
    fun a(divView: l_2, resolver: d_2, view: View, div: k1_2) {
        if (h(div)) {
            val list = b as ArrayList<b_2>
            for (vb in list) {
                if (vb.matches(div)) {
                    vb.bindView(divView, resolver, view, div)
                }
            }
        }
    }

    /**
     * The exception is checked first, so a failed task resumes with that exception even if it was
     * also cancelled. Only a cancelled task without an exception reaches cont.m(null).
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.getException()
        val cont = b as k_2<Any?>
        if (exception == null) {
            if (task.isCanceled()) {
                cont.m(null)
                return
            }
            cont.resume(task.getResult())
            return
        }
        cont.resumeWithException(exception)
    }

    fun n(dx: Float, dy: Float) {
        (b as DrawContext).canvas.translate(dx, dy)
    }

    /**
     * The pivot packs x float bits in the high 32 bits and y in the low 32. Translating to the
     * pivot, scaling, then translating back scales around the pivot: with scale 2 at (10,20),
     * (10,20) stays put and (11,20) moves to (12,20).
     */
    fun m(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (b as DrawContext).canvas

        val xBits: Int = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits: Int = (pivot and 0xffffffffL).toInt()

        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        val negative = -Float.fromBits(xBits)
        val negative1 = -Float.fromBits(yBits)
        canvas.translate(negative, negative1)
    }

    /**
     * Same pivot unpacking and translate-around pattern as m, so the rotation turns about the
     * pivot rather than the origin.
     */
    fun l(degrees: Float, pivot: Long) {
        val canvas = (b as DrawContext).canvas

        val xBits: Int = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits: Int = (pivot and 0xffffffffL).toInt()

        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        val negative = -Float.fromBits(xBits)
        val negative1 = -Float.fromBits(yBits)
        canvas.translate(negative, negative1)
    }

    fun b(path: j_2) {
        (b as DrawContext).canvas.clipPath(path)
    }

    fun c(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (b as DrawContext).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * False when div.p() is null or empty, or when the b list has no entries.
     */
    fun h(div: k1_2): Boolean {
        val p = div.p() as Collection<a3_2>?
        return p != null && p.isNotEmpty() && !(b as ArrayList<*>).isEmpty()
    }

    /**
     * Shrinks the drawing area by the insets and moves the origin to the top-left inset. For
     * example, size 100x50 with left 10, right 5, top 4, bottom 6 becomes 85x40 with the origin at
     * (10,4).
     */
    fun i(left: Float, top: Float, right: Float, bottom: Float) {
        val params = b as DrawContext
        val canvas = params.canvas

        val width = Float.fromBits((params.size.packedValue shr 32).toInt()) - (right + left)
        val height = Float.fromBits((params.size.packedValue and 0xffffffffL).toInt()) - (bottom + top)
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        // Because the comparisons are negated, NaN dimensions fail this check as well as negative
        // ones.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((size and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            d2.g0_2.a("Width and height must be greater than or equal to zero")
        }

        params.size = Size(size)
        canvas.translate(left, top)
    }

    /**
     * Gives each string a stable view id: the first lookup generates and stores one, and later
     * lookups of the same string return it. Null yields -1.
     */
    fun g(s: String?): Int {
        if (s == null) return -1

        val map = b as y.a_2<String, Any?>

        var id = map.get(s)
        if (id == null) {
            id = View.generateViewId()
            map.put(s, id)
        }
        return (id as Number).toInt()
    }

    fun o(divView: l_2, resolver: d_2, view: View, div: k1_2) {
        if (h(div)) {
            val list = b as ArrayList<b_2>
            for (vb in list) {
                if (vb.matches(div)) {
                    vb.unbindView(divView, resolver, view, div)
                }
            }
        }
    }

    // d0_2 overrides
    override fun continueLoading(positionUs: Long): Boolean {
        // Repeats while any pass made progress. Each pass advances every loader whose next
        // position equals the overall minimum, or is set and not beyond positionUs. With loaders
        // at 100 and 300 and positionUs 200, only the first continues.
        val cnt = b as Array<d0_2>
        var madeProgress = false
        do {
            val v = getNextLoadPositionUs()
            if (v == Long.MIN_VALUE) {
                return madeProgress
            }
            var madeProgressNow = false
            for (loader in cnt) {
                val loaderPosition = loader.getNextLoadPositionUs()
                if (loaderPosition == v || (loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs)) {
                    madeProgressNow = madeProgressNow or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressNow
        } while (madeProgressNow)
        return madeProgress
    }

    /**
     * Takes the minimum over loaders, ignoring Long.MIN_VALUE. It returns Long.MIN_VALUE when
     * every loader reports that or the array is empty: [500, MIN, 300] gives 300.
     */
    override fun getBufferedPositionUs(): Long {
        val cnt = b as Array<d0_2>
        var min = Long.MAX_VALUE
        for (loader in cnt) {
            val v = loader.getBufferedPositionUs()
            if (v != Long.MIN_VALUE) {
                min = min.coerceAtMost(v)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    /**
     * Same minimum rule as getBufferedPositionUs, applied to next load positions; continueLoading
     * uses this result to decide when to stop.
     */
    override fun getNextLoadPositionUs(): Long {
        val cnt = b as Array<d0_2>
        var min = Long.MAX_VALUE
        for (loader in cnt) {
            val v = loader.getNextLoadPositionUs()
            if (v != Long.MIN_VALUE) {
                min = min.coerceAtMost(v)
            }
        }
        if (min == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }
        return min
    }

    /**
     * True as soon as any loader reports loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        val cnt = b as Array<d0_2>
        for (loader in cnt) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun reevaluateBuffer(positionUs: Long) {
        val cnt = b as Array<d0_2>
        for (loader in cnt) {
            loader.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Gets the object held by b, casts it to g_2 and chains two calls. The first takes a fixed
     * session label, a "json" marker and this instance; the second takes the event.
     */
    fun j(event: w_2) {
        ((b as kj.b_2<*>).get() as g_2)
            .a("FIREBASE_APPQUALITY_SESSION", ce.b_2("json"), cn.d_2(this, 7))
            .a(ce.a_2(event, ce.d_2.DEFAULT), a0.b_2(18))
    }

    /**
     * Levels 3 and 2 are Log.DEBUG and Log.VERBOSE. A missing file returns null without an error
     * log, while any failure while opening or parsing logs an error and also returns null.
     */
    fun k(): JSONObject? {
        val tag = "FirebaseCrashlytics"
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Checking for cached settings...", null)
        }

        var fileInputStream: FileInputStream? = null
        try {
            val f = b as File
            if (!f.exists()) {
                if (Log.isLoggable(tag, 2)) {
                    Log.v(tag, "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(f)
            val string = di.g_2.i(fileInputStream)
            return JSONObject(string)
        } catch (e: Exception) {
            Log.e(tag, "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the early return, so the stream passed here may still
            // be null.
            di.g_2.b(fileInputStream, "Error while closing settings cache file.")
        }
    }
}
