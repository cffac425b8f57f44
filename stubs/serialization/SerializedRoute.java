// Stand-in for kotlinx.serialization.internal.ObjectSerializer under the renamed name serialization.SerializedRoute: the
// serializer of a Kotlin object (a route object); hands on to the real ObjectSerializer.
package serialization;

public final class SerializedRoute<T> implements kotlinx.serialization.KSerializer<T> {
    private final kotlinx.serialization.KSerializer<T> delegate;

    public SerializedRoute(String serialName, T objectInstance, java.lang.annotation.Annotation[] classAnnotations) {
        this.delegate = new kotlinx.serialization.internal.ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public T deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
