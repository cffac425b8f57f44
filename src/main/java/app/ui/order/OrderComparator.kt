/*
 * Orders mixed items with one comparator whose kind field picks the rule: entry order values, the
 * largest element of each list, a c-minus-b span, or rectangles taken for two views.
 */
package app.ui.order

import android.graphics.Rect
import android.view.View
import sorting.ReelPageContent
import java.util.Collections
import java.util.Comparator

class OrderComparator(val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return when (kind) {
            0 -> ((o1 as OrderedItems.Entry).rowItem.order).compareTo((o2 as OrderedItems.Entry).rowItem.order)

            // Collections.max needs non-empty lists of mutually comparable items and throws on an
            // empty list.
            1 -> Collections.max(o1 as List<ReelPageContent.Item>).compareTo(
                Collections.max(o2 as List<ReelPageContent.Item>),
            )

            2 -> comparePair(o1 as lu.o_2, o2 as lu.o_2)

            else -> {
                when {
                    o1 === o2 -> 0
                    else -> {
                        val r1 = x2.u1_2.d.d(o1 as View) as Rect
                        val r2 = x2.u1_2.d.d(o2 as View) as Rect
                        val dl = r1.left - r2.left
                        // Left edges decide first, and right edges only when the left edges are
                        // equal; either difference is multiplied by x2.u1_2.c, so the sign of that
                        // factor sets the direction.
                        if (dl == 0) (r1.right - r2.right) * x2.u1_2.c else x2.u1_2.c * dl
                    }
                }
            }
        }
    }

    private fun comparePair(p1: lu.o_2, p2: lu.o_2): Int {
        // Spans are compared by subtraction: p1 with c=5, b=2 (span 3) against p2 with c=4, b=3
        // (span 1) gives 2, so p1 sorts after p2.
        return (p1.c as Number).toInt() - (p1.b as Number).toInt() -
            ((p2.c as Number).toInt() - (p2.b as Number).toInt())
    }
}
