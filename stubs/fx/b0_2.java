// Stands for retrofit2.Retrofit and its Builder (b_2): a real Retrofit; b(Class) creates a service.
package fx;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class b0_2 {
    public final Retrofit real;

    public b0_2(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }

    public static final class b_2 {
        /** The HTTP client. */
        public OkHttpClient a;
        /** Converter factories, in order. */
        public final List<h_2.a_2> c = new ArrayList<>();
        private String baseUrl;

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public b0_2 b() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (a != null) {
                builder.client(a);
            }
            for (h_2.a_2 factory : c) {
                builder.addConverterFactory(factory);
            }
            return new b0_2(builder.build());
        }
    }
}
