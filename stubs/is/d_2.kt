// Stand-in for DivKit's card variable (com.yandex.div.data.Variable, shortened to `is`.d_2): a named value of one
// type. a() is the name, b() the value, d(text) sets the value from its text form; observers hear every change.
package `is`

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

sealed class d_2(private val name: String) {
    private val observers = ArrayList<(d_2) -> Unit>()

    fun a(): String = name

    abstract fun b(): Any?

    /** Sets the value from its text form; text that does not parse as the variable's type throws. */
    fun d(text: String) {
        set(parse(text))
        ArrayList(observers).forEach { it(this) }
    }

    fun addObserver(observer: (d_2) -> Unit) {
        observers.add(observer)
    }

    fun removeObserver(observer: (d_2) -> Unit) {
        observers.remove(observer)
    }

    protected abstract fun parse(text: String): Any?

    protected abstract fun set(value: Any?)

    /** An array variable. */
    class a_2(name: String, private var value: Any?) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = JSONArray(text)
        override fun set(value: Any?) { this.value = value }
    }

    /** A boolean variable ("true"/"false" or "1"/"0"). */
    class b_2(name: String, private var value: Boolean) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = when (text) {
            "true", "1" -> true
            "false", "0" -> false
            else -> throw IllegalArgumentException("Not a boolean: $text")
        }
        override fun set(value: Any?) { this.value = value as Boolean }
    }

    /** A colour variable (ARGB int, from "#RRGGBB" or "#AARRGGBB"). */
    class c_2(name: String, private var value: Int) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = android.graphics.Color.parseColor(text)
        override fun set(value: Any?) { this.value = value as Int }
    }

    /** A dictionary variable. */
    class d_3(name: String, private var value: Any?) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = JSONObject(text)
        override fun set(value: Any?) { this.value = value }
    }

    /** A number variable. */
    class e_2(name: String, private var value: Double) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = text.toDouble()
        override fun set(value: Any?) { this.value = value as Double }
    }

    /** An integer variable. */
    class f_2(name: String, private var value: Long) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = text.toLong()
        override fun set(value: Any?) { this.value = value as Long }
    }

    /** A string variable. */
    class g_2(name: String, private var value: String) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = text
        override fun set(value: Any?) { this.value = value as String }
    }

    /** A URL variable. */
    class h_2(name: String, private var value: Uri) : d_2(name) {
        override fun b(): Any? = value
        override fun parse(text: String): Any? = Uri.parse(text)
        override fun set(value: Any?) { this.value = value as Uri }
    }
}
