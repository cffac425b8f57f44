// Stands for okio.Buffer: c is the byte count, r(n) reads n bytes as a ByteString.
package ww;

import okio.Buffer;

public final class d_2 {
    public final Buffer a = new Buffer();
    public long c;

    public g_2 r(long byteCount) throws java.io.EOFException {
        byte[] bytes = a.readByteArray(byteCount);
        c = a.size();
        return new g_2(bytes);
    }
}
