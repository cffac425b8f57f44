/*
 * Reads route arguments back out of an Android Bundle by walking a descriptor's elements and
 * fetching each value through the per-key type stored in the map. g0 moves elementIndex and
 * currentKey to the next element whose name is a bundle key. E0, r0 and L0 then read the value
 * under currentKey, so they depend on g0 or s0 having set that key first.
 */
package app.navigation

import android.os.Bundle
import androidx.compose.runtime.f4_2
import decoding.StructureDecoder
import descriptors.ArgDescriptor
import java.util.LinkedHashMap
import modules.SerializerModule
import modules.SerializerModules
import routing.PlayerStates
import serial.ArgSerializer

class BundleArgDecoder(bundle: Bundle, map: LinkedHashMap<String, PlayerStates<*>>) :
    f4_2(19) {

    val bundleSource = BundleArgStore(bundle, map)

    /**
     * Starts at -1 so that the first g0 call checks index 0.
     */
    var elementIndex = -1
    var currentKey = ""
    val serializersModule: SerializerModule = SerializerModules.DEFAULT

    /**
     * Also false when currentKey has no entry in the map.
     */
    override fun E0(): Boolean =
        bundleSource.map[currentKey]?.get(bundleSource.bundle, currentKey) != null

    /**
     * Throws IllegalStateException both when the key has no type in the map and when the stored
     * value is null.
     */
    fun decodeBundleValue(): Any =
        bundleSource.map[currentKey]?.get(bundleSource.bundle, currentKey)
            ?: error("Unexpected null value for non-nullable argument $currentKey")

    @Suppress("UNCHECKED_CAST")
    override fun <T> r0(deserializer: ArgSerializer<T>): T =
        decodeBundleValue() as T

    override fun L0(): Any =
        decodeBundleValue()

    override fun s0(descriptor: ArgDescriptor): StructureDecoder {
        // Selecting element 0 here means a later g0 call starts looking at index 1.
        if (RouteSerialization.isValueWrapper(descriptor)) {
            currentKey = descriptor.getElementName(0)
            elementIndex = 0
        }
        return this
    }

    // Advances to the next element whose key is present in the bundle.
    override fun g0(descriptor: ArgDescriptor): Int {
        var index = elementIndex
        // For elements [a, b, c] with only c in the bundle and elementIndex -1, indices 0 and 1
        // are skipped and 2 is returned. When no key remains it returns -1 and keeps the last
        // index and key.
        while (++index < descriptor.elementsCount) {
            val key = descriptor.getElementName(index)
            if (bundleSource.bundle.containsKey(key)) {
                elementIndex = index
                currentKey = key
                return index
            }
        }
        return -1
    }

    override fun a(): f4_2 = serializersModule
}
