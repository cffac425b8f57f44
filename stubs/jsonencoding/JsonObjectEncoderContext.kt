// Stand-in for Firebase encoders' JSON encoder context (JsonValueObjectEncoderContext, package-private in
// firebase-encoders-json): writes a value as JSON to the writer; the registered encoders are kept but the value is
// written through Gson.
package jsonencoding

import com.google.gson.Gson
import java.io.Writer

class JsonObjectEncoderContext(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean
) {
    fun encodeValue(value: Any?): JsonObjectEncoderContext {
        Gson().toJson(value, writer)
        return this
    }

    fun finish() {
        writer.flush()
    }
}
