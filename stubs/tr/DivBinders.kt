// Stand-in for DivKit's element binders (com.yandex.div.core.view2.divs, shortened to tr): text size and line height
// (n3_2), sizes in pixels and tab title styles (b_2), and the binder objects the app's code takes (h0_2, l_2).
package tr

import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView
import vt.o7_2

open class n3_2 {
    companion object {
        /** Sets the text size in its unit; the letter spacing is given in the same unit as the size. */
        @JvmStatic
        fun b(view: TextView, size: Long, unit: o7_2, letterSpacing: Double) {
            view.setTextSize(unit.typedValueUnit(), size.toFloat())
            if (size != 0L) view.letterSpacing = (letterSpacing / size).toFloat()
        }

        /** Sets the line height, in pixels, or leaves the text's own when none is given. */
        @JvmStatic
        fun m(view: TextView, lineHeight: vt.w4_2?) {
            val height = lineHeight?.a ?: return
            view.setLineSpacing(0f, 1f)
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), view.resources.displayMetrics)
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (fontHeight > 0) view.setLineSpacing(px - fontHeight, 1f)
        }

        private fun o7_2.typedValueUnit(): Int = when (this) {
            o7_2.DP -> TypedValue.COMPLEX_UNIT_DIP
            o7_2.SP -> TypedValue.COMPLEX_UNIT_SP
            o7_2.PX -> TypedValue.COMPLEX_UNIT_PX
        }
    }
}

open class b_2 {
    companion object {
        /** Density-independent pixels to pixels. */
        @JvmStatic
        fun y(dp: Int, metrics: DisplayMetrics): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()

        /** Applies a tab title style; the stand-in tab titles keep their plain look. */
        @JvmStatic
        fun m(titleLayout: Any?, style: Any?, resolver: jt.d_2) {}

        /** The variables declared in a card's local context at the path; the stand-in cards declare none there. */
        @JvmStatic
        fun I(divView: rr.l_2, path: Any?, stateId: Any?, parent: Any?): zq.c_2? = null
    }
}

open class h0_2

/** A deferred binding step. */
open class l_2(private val step: () -> Unit) {
    fun invoke() = step()
}
