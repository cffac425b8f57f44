/*
 * Builds Gson-backed converters for both directions: each method gets the Gson TypeAdapter for the
 * given Type and wraps it, with the same Gson instance, in a request or a response converter.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import network.i0_2;

import fx.b0_2;
import fx.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/* Converting requests and responses */
public final class GsonConverterFactory extends h_2.a_2 {

    public final Gson gson;


    public GsonConverterFactory(final Gson gson) {
        super();
        this.gson = gson;
    }

    @Override
    public final h_2 a(final Type type){
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        // Each call creates a new converter around the adapter.
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final h_2<i0_2, ?> b(final Type type,
                                final Annotation[] annotations,
                                final b0_2 retrofit){
        TypeToken<?> typeToken = TypeToken.get(type);
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        // The annotations and retrofit arguments are not consulted; only the Type decides the
        // adapter.
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
