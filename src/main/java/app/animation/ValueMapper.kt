/*
 * Each invoke casts its argument to the type its kind expects. It then either runs a side effect
 * and returns Unit, or rebuilds a value: two floats from a packed long, styles or a locale list
 * through saver restore functions, a serializer lookup, or a null check. In the list-restoring
 * kinds, an element that is false or null counts as absent.
 */
package app.animation

import app.animation.p_2
import app.animation.q_2

// Maps its argument in one of several ways, chosen by kind.
class ValueMapper(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? =
        when (kind) {
            0 -> {
                (obj as Function0<*>).invoke()
                Unit
            }
            1 -> {
                // two floats packed into the high and low 32 bits of one long
                val raw = (obj as t3.g_2).a
                // For example, a raw value whose upper half holds the bits of 1.0f and whose lower
                // half holds the bits of 2.0f yields q_2(1.0f, 2.0f).
                q_2(java.lang.Float.intBitsToFloat((raw shr 32).toInt()), java.lang.Float.intBitsToFloat((raw and 0xFFFFFFFFL).toInt()))
            }
            2 -> (obj as p_2).a
            3 -> {
                (obj as Long).toLong()
                Unit
            }
            4 -> {
                (obj as e3.f0_2).set(e3.z_2.c_5, e3.i_2.d)
                Unit
            }
            5 -> {
                val list = obj as List<Any?>
                // The list needs at least four elements or indexing throws. Any false or null slot
                // becomes a null style, and every other slot goes through the restore function of
                // h3.a0_2.i.
                val first = list[0]
                val saver = h3.a0_2.i
                val restore = saver.b as (Any) -> Any?
                val style0 = if (first == false || first == null) null else restore(first) as h3.e0_2?
                val second = list[1]
                val style1 = if (second == false || second == null) null else restore(second) as h3.e0_2?
                val third = list[2]
                val style2 = if (third == false || third == null) null else restore(third) as h3.e0_2?
                val fourth = list[3]
                val style3 = if (fourth == false || fourth == null) null else restore(fourth) as h3.e0_2?
                h3.l0_2(style0, style1, style2, style3)
            }
            6 -> s3.a_2(obj as Float)
            7 -> {
                val list = obj as List<Any>
                val result = ArrayList<o3.a_2>(list.size)
                for (index in 0 until list.size) {
                    val item: Any? = list[index]
                    val saver = h3.a0_2.v
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        (saver.b as (Any) -> Any?)(item) as o3.a_2?
                    }
                    // A false or null item gives null, which !! turns into a NullPointerException,
                    // so every element must restore to a non-null locale.
                    result.add(locale!!)
                }
                o3.b_2(result)
            }
            8 -> h3.r0_2((obj as String?)!!)
            9 -> {
                val list = obj as List<Any>
                // Both list[0] and list[1] must be non-null, or !! throws.
                val linearity = (list[0] as s3.n_2.a_2?)!!
                val flag = (list[1] as Boolean?)!!
                s3.n_2(linearity.a, flag)
            }
            10 -> {
                obj as coil.compose.AsyncImagePainter.State.Success
                Unit
            }
            // Returns true only for a null argument and false for everything else.
            11 -> obj == null
            12 -> {
                obj as androidx.compose.ui.layout.Placeable.PlacementScope
                Unit
            }
            13 -> {
                obj as Int
                m0.r0_2.a
                mu.s_2.b
            }
            14 -> {
                obj as Boolean
                Unit
            }
            15 -> obj as Long
            16 -> {
                val type = obj as gv.c_2<*>
                // The lookup through wv.j_2.f is tried first. Only when it returns null is wv.e_2
                // built, and only if a2.o_2.J accepts the type. A non-null serializer is wrapped
                // by xv.a_2.b, otherwise the result is null.
                var serializer = wv.j_2.f(type)
                if (serializer == null) {
                    serializer = if (a2.o_2.J(type)) wv.e_2(type) else null
                }
                if (serializer != null) xv.a_2.b(serializer) else null
            }
            else -> {
                // This else covers kind 17 and above as well as negative kinds.
                obj as yv.a_2
                Unit
            }
        }
}
