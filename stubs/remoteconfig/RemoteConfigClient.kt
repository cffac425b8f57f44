// Stands for Firebase Remote Config (FirebaseRemoteConfig with its activated-config cache and A/B testing link),
// which no registry serves: configs and experiments are kept in memory.
package remoteconfig

import abtesting.ExperimentException
import android.content.Context
import com.google.android.gms.tasks.Task
import org.json.JSONArray

class RemoteConfigClient(context: Context) {
    val activatedConfigs = ConfigCache(ConfigStorage(context, "frc_activate.json"))
    var abTesting: AbTesting? = AbTesting()

    class ConfigStorage(val context: Context, val fileName: String)

    class ConfigCache(val storage: ConfigStorage) {
        var cachedTask: Task<*>? = null
    }

    /** The experiments A/B testing runs, replaced as a whole on each activation. */
    class AbTesting {
        val experiments: MutableList<Map<String, String>> = mutableListOf()

        @Throws(ExperimentException::class)
        fun replaceAllExperiments(replacement: List<Map<String, String>>) {
            synchronized(experiments) {
                experiments.clear()
                experiments.addAll(replacement)
            }
        }
    }

    companion object {
        /** Each experiment object becomes a map of its keys to their string values. */
        @JvmStatic
        fun parseExperiments(array: JSONArray): List<Map<String, String>> {
            val result = ArrayList<Map<String, String>>(array.length())
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                val map = HashMap<String, String>()
                for (key in item.keys()) map[key] = item.getString(key)
                result.add(map)
            }
            return result
        }
    }
}
