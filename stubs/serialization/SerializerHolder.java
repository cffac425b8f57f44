// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the renamed name
// serialization.SerializerHolder, as far as the code reads it: serializer is the generated serializer (or null) and
// typeParameterDescriptors lazily gives the descriptors of its type parameters.
package serialization;

public class SerializerHolder {
    public final ParameterizedSerializer<?> serializer;
    public final kotlin.Lazy<kotlinx.serialization.descriptors.SerialDescriptor[]> typeParameterDescriptors;

    public SerializerHolder(ParameterizedSerializer<?> serializer) {
        this.serializer = serializer;
        this.typeParameterDescriptors = kotlin.LazyKt.lazy(() -> {
            java.util.List<kotlinx.serialization.descriptors.SerialDescriptor> list = null;
            serializer.Serializer<?>[] params = serializer != null ? serializer.typeParametersSerializers() : null;
            if (params != null) {
                list = new java.util.ArrayList<>(params.length);
                for (serializer.Serializer<?> param : params) {
                    list.add(param.getDescriptor());
                }
            }
            return DescriptorFactory.create(list);
        });
    }
}
