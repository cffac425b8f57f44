// Stands for Play services' shaded protobuf CodedOutputStream: zzx gives the size in bytes of an int written as an
// unsigned varint (computeUInt32SizeNoTag).
package com.google.android.gms.internal.atv_ads_framework;

public final class zzcv {
    private zzcv() {
    }

    public static int zzx(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
