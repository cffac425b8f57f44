// Stands for okio.ByteString.
package ww;

import okio.ByteString;

public class g_2 extends ByteString {
    public g_2(byte[] data) {
        super(data);
    }
}
