// Stands for Firebase datatransport's LogResponse (no registry serves it): parse(reader) reads the upload answer's
// JSON, whose nextRequestWaitMillis says how long to wait before the next upload (0 when absent).
package cctmodel

import com.google.gson.JsonParser
import java.io.Reader

class LogResponse(@JvmField val nextRequestWaitMillis: Long) {
    companion object {
        @JvmStatic
        fun parse(reader: Reader): LogResponse {
            val root = JsonParser.parseReader(reader)
            val wait = if (root.isJsonObject) root.asJsonObject.get("nextRequestWaitMillis") else null
            return LogResponse(if (wait == null || wait.isJsonNull) 0L else wait.asString.toLong())
        }
    }
}
