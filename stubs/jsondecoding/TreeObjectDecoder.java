// Stand-in for kotlinx.serialization.json's tree decoder of a polymorphic JSON object under the renamed name
// jsondecoding.TreeObjectDecoder: decodeValue reads the object with the given class discriminator, handing on to
// kotlinx.serialization.json (readPolymorphicJson); the descriptor is the one the library derives from the
// deserializer itself.
package jsondecoding;

public final class TreeObjectDecoder {
    private final kotlinx.serialization.json.Json json;
    private final kotlinx.serialization.json.JsonObject element;
    private final String discriminator;

    public TreeObjectDecoder(kotlinx.serialization.json.Json json, kotlinx.serialization.json.JsonObject element,
            String discriminator, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        this.json = json;
        this.element = element;
        this.discriminator = discriminator;
    }

    public <T> T decodeValue(kotlinx.serialization.DeserializationStrategy<? extends T> deserializer) {
        return kotlinx.serialization.json.internal.TreeJsonDecoderKt.readPolymorphicJson(json, discriminator, element, deserializer);
    }
}
