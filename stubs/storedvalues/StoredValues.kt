// Stand-in for DivKit's stored values (com.yandex.div.storage, renamed storedvalues): values a card saved as JSON
// ({"type", "value", "expiration_time"}) in a repository kept in memory, read back as card variables.
package storedvalues

import org.json.JSONObject
import variables.DeclaredValue

class StoredValueException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** A saved entry: its id and its JSON. */
class RawJson(@JvmField val id: String, @JvmField val data: JSONObject?)

class LoadResult(@JvmField val items: List<RawJson>, @JvmField val errors: List<Throwable>)

class RawJsonRepository {
    private val entries = LinkedHashMap<String, RawJson>()

    @Synchronized
    fun put(entry: RawJson) {
        entries[entry.id] = entry
    }

    /** The saved entries for the ids, in their order; ids with nothing saved are left out. */
    @Synchronized
    fun load(ids: List<String>): LoadResult = LoadResult(ids.mapNotNull { entries[it] }, emptyList())

    @Synchronized
    fun remove(matches: (String) -> Boolean) {
        entries.keys.removeAll { matches(it) }
    }
}

class StoredValueStore {
    val repository: Lazy<RawJsonRepository> = lazy { RawJsonRepository() }

    companion object {
        /** The card variable a saved entry holds, read by its type. */
        @JvmStatic
        fun toVariable(data: JSONObject, type: DeclaredValue.Type, name: String): DeclaredValue {
            val variable = when (type) {
                DeclaredValue.Type.STRING -> `is`.d_2.g_2(name, data.getString("value"))
                DeclaredValue.Type.INTEGER -> `is`.d_2.f_2(name, data.getLong("value"))
                DeclaredValue.Type.NUMBER -> `is`.d_2.e_2(name, data.getDouble("value"))
                DeclaredValue.Type.BOOLEAN -> `is`.d_2.b_2(name, data.getBoolean("value"))
                DeclaredValue.Type.COLOR -> `is`.d_2.c_2(name, android.graphics.Color.parseColor(data.getString("value")))
                DeclaredValue.Type.URL -> `is`.d_2.h_2(name, android.net.Uri.parse(data.getString("value")))
                DeclaredValue.Type.ARRAY -> `is`.d_2.a_2(name, data.getJSONArray("value"))
                DeclaredValue.Type.DICT -> `is`.d_2.d_3(name, data.getJSONObject("value"))
            }
            return DeclaredValue(variable, type)
        }
    }
}
