// Stands for Firebase Realtime Database (FirebaseDatabase and DatabaseReference), which no registry serves: what is
// written through a reference is kept in memory under its path.
package database

import java.util.concurrent.ConcurrentHashMap

class RemoteDatabase private constructor() {
    /** Values written so far, by slash-separated path. */
    val values: MutableMap<String, Any> = ConcurrentHashMap()

    fun getReference(): Reference = Reference(this, "")

    class Reference(private val database: RemoteDatabase, val path: String) {
        fun child(name: String): Reference = Reference(database, if (path.isEmpty()) name else "$path/$name")

        fun setValue(value: Any?) {
            if (value == null) database.values.remove(path) else database.values[path] = value
        }
    }

    companion object {
        private val instance = RemoteDatabase()

        @JvmStatic
        fun getInstance(): RemoteDatabase = instance
    }
}
