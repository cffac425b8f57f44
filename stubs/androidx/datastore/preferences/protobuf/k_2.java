// Stands for datastore's shaded protobuf CodedOutputStream: j gives the size in bytes of an int written as an
// unsigned varint (computeUInt32SizeNoTag).
package androidx.datastore.preferences.protobuf;

public final class k_2 {
    private k_2() {
    }

    public static int j(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
