// Stand-in for DivKit's card model (com.yandex.div2, shortened to vt): the parts of a card the app's code reads.
// Cards come from the stand-in parser with the values written in them; each type carries only the fields the code
// names.
package vt

import jt.b_2

/** The base of every card element: its extensions (p) and the changes its transitions follow (o). */
interface k1_2 {
    fun p(): List<a3_2>?
    fun o(): List<v8_2>?
}

/** An extension on a card element: its id and parameters. */
open class a3_2(@JvmField val a: String, @JvmField val b: org.json.JSONObject?)

/** A card element, wrapping its base (c). */
abstract class u_2 {
    abstract fun c(): k1_2

    /** A custom element. */
    class n_2(private val base: k1_2) : u_2() {
        override fun c(): k1_2 = base
    }
}

/** A visibility action, enabled while b_5 is true. */
open class b0_2(@JvmField val b_5: b_2<Any?>)

/** Size units. */
enum class o7_2 { DP, SP, PX }

/** A text element: font size (t_3) in its unit (u_3) and letter spacing (B). */
open class g8_2(@JvmField val t_3: b_2<Long>, @JvmField val u_3: b_2<o7_2>, @JvmField val B: b_2<Double>)

/** A tabs element: the style of its tab titles (C). */
open class d8_2(@JvmField val C: Any?)

/** A text element's line height. */
open class w4_2(@JvmField val a: Long?)

/** Transition triggers. */
enum class u8_2 { DATA_CHANGE, STATE_CHANGE, ANY_CHANGE }

enum class v8_2 { DATA_CHANGE, STATE_CHANGE, VISIBILITY_CHANGE }

/** A declared card variable, one subclass per type; c holds its name (a) and value (b). */
sealed class a9_2 {
    class Value<T>(@JvmField val a: String, @JvmField val b: T)

    class a_2(@JvmField val c: Value<Any?>) : a9_2()
    class b_2(@JvmField val c: Value<Boolean>) : a9_2()
    class c_2(@JvmField val c: Value<Int>) : a9_2()
    class e_2(@JvmField val c: Value<Any?>) : a9_2()
    class f_2(@JvmField val c: Value<Long>) : a9_2()
    class g_2(@JvmField val c: Value<Double>) : a9_2()
    class h_2(@JvmField val c: Value<String>) : a9_2()
    class i_2(@JvmField val c: Value<android.net.Uri>) : a9_2()
}
