// Stand-in for a DivKit declared variable (com.yandex.div.core.expression.variables, renamed variables.DeclaredValue):
// a card variable with its type; Type.Converter reads the type names stored values are saved with.
package variables

class DeclaredValue(@JvmField val variable: `is`.d_2, @JvmField val type: Type) {
    fun getValue(): Any? = variable.b()

    enum class Type(val typeName: String) {
        STRING("string"), INTEGER("integer"), NUMBER("number"), BOOLEAN("boolean"),
        COLOR("color"), URL("url"), ARRAY("array"), DICT("dict");

        object Converter {
            @JvmStatic
            fun fromString(name: String): Type? = values().firstOrNull { it.typeName == name }
        }
    }
}
