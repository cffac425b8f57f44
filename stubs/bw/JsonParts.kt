// Stand-ins for kotlinx.serialization.json under bw's shortened names: j_2 is JsonElementKt (a its marker instance,
// b(value) = JsonPrimitive(value)), s_2 a JSON literal built as the library's internal JsonLiteral is (value,
// isString, coerced-to descriptor), handing on to JsonPrimitive.
package bw

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

object j_2 {
    @JvmField val a: Any = Any()

    @JvmStatic fun b(value: String?): JsonElement = JsonPrimitive(value)
}

object s_2 {
    operator fun invoke(value: Any, isString: Boolean, descriptor: Any?): JsonElement =
        if (isString) JsonPrimitive(value.toString()) else if (value is Boolean) JsonPrimitive(value) else JsonPrimitive(value as Number)
}
