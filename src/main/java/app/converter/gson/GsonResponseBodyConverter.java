/*
 * Parses a response body into T: it reads characters from the body, lets the Gson adapter read one
 * value under LEGACY_STRICT strictness, rejects trailing content, and closes the body once the
 * read is attempted.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapter;
import com.google.gson.j_2;

import network.i0_2;

import fx.h_2;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements h_2<i0_2, T> {

    public final Gson gson;
    public final TypeAdapter<T> adapter;


    public GsonResponseBodyConverter(final Gson gson,
                                     final TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }


    @Override
    public final T convert(final i0_2 value) throws IOException {

        final Reader reader = value.charStream();
        final ok.a_2 jsonReader = new ok.a_2(reader);
        jsonReader.p0(Strictness.LEGACY_STRICT);
        try {
            final T result = adapter.read(jsonReader);
            // E.g. a body with two objects back to back fails here after the first is read.
            if (jsonReader.m0() != ok.b_2.END_DOCUMENT) {
                throw new j_2("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs whether the read succeeds or throws.
            value.close();
        }
    }
}
