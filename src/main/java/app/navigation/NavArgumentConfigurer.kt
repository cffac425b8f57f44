/*
 * Configures one navigation argument from the serializer's element at argIndex by setting the
 * builder's type and nullability. A missing type in typeMap throws IllegalArgumentException naming
 * the argument and both serial names.
 */
package app.navigation

import androidx.navigation.c_2
import descriptors.ArgDescriptor
import routing.PlayerStates
import serial.ArgSerializer

class NavArgumentConfigurer(
    val serializer: ArgSerializer<Any>,
    val argIndex: Int,
    val typeMap: Map<*, *>,
    val argName: String,
) : Function1<c_2, Unit> {

    override fun invoke(c: c_2) {
        val descriptor: ArgDescriptor = serializer.descriptor.getElementDescriptor(argIndex)
        val isNullable = descriptor.isNullable
        val type: PlayerStates<*> = RouteSerialization.navTypeFor(descriptor, typeMap)
            ?: throw IllegalArgumentException(
                RouteSerialization.missingNavTypeMessage(argName, descriptor.serialName, serializer.descriptor.serialName, "{}")
            )
        val builder = c
        builder.type = type
        builder.nullable = isNullable
        // Only set for optional elements and never cleared here, so a required element leaves c as
        // it was.
        if (serializer.descriptor.isElementOptional(argIndex)) {
            builder.c = true
        }
    }
}
