// Stands for the OutputStream of an okio.Buffer (Buffer.outputStream()): writes into the d_2 buffer.
package ww;

import java.io.OutputStream;

public final class e_2 extends OutputStream {
    private final d_2 buffer;

    public e_2(d_2 buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) {
        buffer.a.writeByte(b);
        buffer.c = buffer.a.size();
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        buffer.a.write(data, offset, byteCount);
        buffer.c = buffer.a.size();
    }
}
