// Stand-ins: sorting.c_2 and d_2 are Media3 DefaultTrackSelector's (1.4.1) video track comparators (non-quality and
// quality preferences) over eg.g_2.h_2, which holds nothing here, so every pair ranks equal.
package sorting

import eg.g_2.h_2

class c_2(private val kind: Int) : Comparator<h_2> {
    override fun compare(a: h_2, b: h_2): Int = 0
}

class d_2(private val kind: Int) : Comparator<h_2> {
    override fun compare(a: h_2, b: h_2): Int = 0
}
