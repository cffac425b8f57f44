// Stands for Tink's shaded protobuf CodedOutputStream: l1 and n1 give the size in bytes of an int written as an
// unsigned varint (computeUInt32SizeNoTag).
package com.google.crypto.tink.shaded.protobuf;

public final class k_2 {
    private k_2() {
    }

    public static int l1(int value) {
        return varintSize(value);
    }

    public static int n1(int value) {
        return varintSize(value);
    }

    static int varintSize(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
