// Stands for okio.ByteString: b is its bytes.
package ww;

import okio.ByteString;

public class g_2 extends ByteString {
    public final byte[] b;

    public g_2(byte[] data) {
        super(data);
        this.b = data;
    }
}
