// Stand-in for kotlinx.serialization.KSerializer under the renamed name serializer.Serializer (as the Java code names
// it: an array of them, each read for its descriptor).
package serializer;

public interface Serializer<T> extends kotlinx.serialization.KSerializer<T> {
}
