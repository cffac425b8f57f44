// Stand-ins for kotlinx.serialization.modules' SerializersModule under the renamed names modules.SerializerModule and
// modules.SerializerModules (DEFAULT is the empty module).
package modules

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

typealias SerializerModule = SerializersModule

object SerializerModules {
    @JvmField
    val DEFAULT: SerializersModule = EmptySerializersModule()
}
