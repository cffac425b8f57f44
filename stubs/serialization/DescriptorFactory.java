// Stand-in for kotlinx.serialization's compactArray under the renamed name serialization.DescriptorFactory: create
// turns a descriptor list (or null) into an array, handing on to kotlinx.serialization.
package serialization;

public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.descriptors.SerialDescriptor[] create(java.util.List list) {
        return kotlinx.serialization.internal.Platform_commonKt.compactArray(list);
    }
}
