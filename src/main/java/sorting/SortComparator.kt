/*
 * Compares values by a mode fixed at construction: mode 0 orders lists of h_2, mode 10 orders
 * ReelsPrefData by dateTime, and every other mode orders b0_2 values by G.p.G and then I().
 */
package sorting

import com.google.common.collect.ComparisonChain
import sorting.c_2
import sorting.d_2
import eg.g_2.h_2
import java.util.Collections
import java.util.Comparator
import java.util.List
import w2.b0_2
import app.reels.ReelsPrefData

class SortComparator(val type: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.type) {
            0 -> {
                // Lists compare first by their largest element under c_2(1), then by size, then by
                // their largest element under d_2(1); with equal maxima, a two-element list sorts
                // before a three-element one. Collections.max throws NoSuchElementException on an
                // empty list.
                val a = o1 as List<h_2>
                val b = o2 as List<h_2>
                return ComparisonChain.start()
                    .compare(
                        Collections.max(a, c_2(1)) as h_2,
                        Collections.max(b, c_2(1)) as h_2,
                        c_2(1)
                    )
                    .compare(a.size, b.size)
                    .compare(
                        Collections.max(a, d_2(1)) as h_2,
                        Collections.max(b, d_2(1)) as h_2,
                        d_2(1)
                    )
                    .result()
            }
            10 -> return (o1 as ReelsPrefData).dateTime.compareTo((o2 as ReelsPrefData).dateTime)
            else -> {
                val lhs = o1 as b0_2
                val rhs = o2 as b0_2
                val lhsYear = lhs.G.p.G
                val rhsYear = rhs.G.p.G
                // Any type other than 0 and 10 lands here. Equal G values fall back to I() as the
                // tie-breaker.
                return if (lhsYear == rhsYear) lhs.I().compareTo(rhs.I()) else lhsYear.compareTo(rhsYear)
            }
        }
    }
}
