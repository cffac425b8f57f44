// Stand-in for kotlinx.serialization.json's JsonObjectBuilder under its shortened name: r(element, key) = put.
package aj

import kotlinx.serialization.json.JsonElement

class g_2 {
    val content = LinkedHashMap<String, JsonElement>()

    fun r(element: JsonElement, key: String): JsonElement? = content.put(key, element)
}
