// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under the renamed name
// serialization.ParameterizedSerializer: typeParametersSerializers gives the serializers of the type's parameters.
package serialization;

public interface ParameterizedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
    @Override
    serializer.Serializer<?>[] typeParametersSerializers();
}
