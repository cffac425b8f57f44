// Stands for okhttp3.ResponseBody: wraps the body Retrofit hands to a converter.
package network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class i0_2 extends ResponseBody {
    private final ResponseBody real;

    public i0_2(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }
}
