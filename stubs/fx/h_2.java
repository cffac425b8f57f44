// Stands for retrofit2.Converter and Converter.Factory (a_2): a(type) gives the request-body converter,
// b(type, annotations, retrofit) the response-body one; the factory hands both on to the real Retrofit.
package fx;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public interface h_2<F, T> extends Converter<F, T> {

    abstract class a_2 extends Converter.Factory {
        public h_2<?, network.g0_2> a(Type type) {
            return null;
        }

        public h_2<network.i0_2, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
            return null;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Only the type reaches a; both annotation arrays and the Retrofit instance are
            // dropped, though Retrofit's factory method receives them all.
            return (Converter<?, RequestBody>) (Converter<?, ?>) a(type);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            final h_2<network.i0_2, ?> converter = b(type, annotations, new b0_2(retrofit));
            if (converter == null) {
                return null;
            }
            return body -> converter.convert(new network.i0_2(body));
        }
    }
}
