// Stand-in for kotlinx.serialization.internal.AbstractPolymorphicSerializer under the shortened name aw.b_2: a and b
// find the serializer of a subclass by serial name or by value (null when none is registered), c is the base class.
// It extends the real class and hands on to it; the found strategies are the serializers the module registered.
package aw;

public abstract class b_2 extends kotlinx.serialization.internal.AbstractPolymorphicSerializer<Object> {
    public kotlinx.serialization.KSerializer<?> a(kotlinx.serialization.encoding.CompositeDecoder decoder, String klassName) {
        return (kotlinx.serialization.KSerializer<?>) findPolymorphicSerializerOrNull(decoder, klassName);
    }

    public kotlinx.serialization.KSerializer<?> b(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        return (kotlinx.serialization.KSerializer<?>) findPolymorphicSerializerOrNull(encoder, value);
    }

    public kotlin.reflect.KClass<Object> c() {
        return getBaseClass();
    }
}
