// Stands for okhttp3.OkHttpClient and its Builder (a_2): a real OkHttpClient with the builder's timeouts and
// interceptors.
package ew;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {

    public y_2(a_2 builder) {
        super(builder.real.callTimeout(builder.x, TimeUnit.MILLISECONDS));
    }

    public static final class a_2 {
        final OkHttpClient.Builder real = new OkHttpClient.Builder();
        /** Call timeout in milliseconds. */
        public int x;

        public a_2 a(Interceptor interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        public a_2 b(long timeout, TimeUnit unit) {
            real.connectTimeout(timeout, unit);
            return this;
        }

        public a_2 c(long timeout, TimeUnit unit) {
            real.readTimeout(timeout, unit);
            return this;
        }

        public a_2 e(long timeout, TimeUnit unit) {
            real.writeTimeout(timeout, unit);
            return this;
        }
    }
}
