// Stand-in for kotlinx.serialization.KSerializer under the renamed name serial.ArgSerializer.
package serial

typealias ArgSerializer<T> = kotlinx.serialization.KSerializer<T>
