// Stand-in for kotlinx.serialization.internal.ObjectSerializer under the shortened name aw.o1_2: the serializer of a
// Kotlin object; hands on to the real ObjectSerializer.
package aw;

public final class o1_2<T> implements kotlinx.serialization.KSerializer<T> {
    private final kotlinx.serialization.KSerializer<T> delegate;

    public o1_2(String serialName, T objectInstance, java.lang.annotation.Annotation[] classAnnotations) {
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
