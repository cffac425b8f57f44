/*
 * Converts each a9_2 subtype into the matching `is`.d_2 subtype, passing the fields a and b of its
 * c unchanged; any other subtype throws NoWhenBranchMatchedException.
 */
package app.variables

import vt.a9_2

fun a9_2.toVariable(): `is`.d_2 = when (this) {
    is a9_2.b_2 -> `is`.d_2.b_2(c.a, c.b)
    is a9_2.f_2 -> `is`.d_2.f_2(c.a, c.b)
    is a9_2.g_2 -> `is`.d_2.e_2(c.a, c.b)
    is a9_2.h_2 -> `is`.d_2.g_2(c.a, c.b)
    is a9_2.c_2 -> `is`.d_2.c_2(c.a, c.b)
    is a9_2.i_2 -> `is`.d_2.h_2(c.a, c.b)
    is a9_2.e_2 -> `is`.d_2.d_3(c.a, c.b)
    is a9_2.a_2 -> `is`.d_2.a_2(c.a, c.b)
    else -> throw NoWhenBranchMatchedException()
}
