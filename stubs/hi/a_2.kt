// Stands for Firebase Crashlytics' CrashlyticsReportJsonTransform (no registry serves it): a_3 stands for its
// ObjectParser, which reads one value from a JSON reader.
package hi

import android.util.JsonReader
import java.io.IOException

class a_2 private constructor() {
    fun interface a_3<T> {
        @Throws(IOException::class)
        fun c(reader: JsonReader): T
    }
}
