// Stand-ins for kotlinx.serialization.json's Json (json.JsonFormat) and JsonObject (json.JsonObjectNode) under the
// renamed package json.
package json

typealias JsonFormat = kotlinx.serialization.json.Json

typealias JsonObjectNode = kotlinx.serialization.json.JsonObject
