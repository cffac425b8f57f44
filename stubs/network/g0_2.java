// Stands for okhttp3.RequestBody; create(type, bytes) hands on to RequestBody.create.
package network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class g0_2 extends RequestBody {
    private final RequestBody real;

    private g0_2(RequestBody real) {
        this.real = real;
    }

    public static g0_2 create(w_2 type, ww.g_2 content) {
        return new g0_2(RequestBody.create(content, type == null ? null : type.real));
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return real.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        real.writeTo(sink);
    }
}
