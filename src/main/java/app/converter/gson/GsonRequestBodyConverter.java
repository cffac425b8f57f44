/*
 * Serializes a value to JSON with Gson's TypeAdapter, writing UTF-8 text into an in-memory buffer
 * whose contents then become a g0_2 body tagged with MEDIA_TYPE.
 */
package app.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import network.g0_2;
import network.w_2;

import fx.h_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import ww.d_2;
import ww.e_2;
import ww.g_2;

public final class GsonRequestBodyConverter<T> implements h_2<T, g0_2> {

    /**
     * Built once and shared by every body this class creates.
     */
    public static final w_2 MEDIA_TYPE = w_2.a_2.a("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(final Gson gson,
                                    final TypeAdapter<T> adapter) {
        super();
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final g0_2 convert(final T  value) throws IOException{
        final d_2 buffer = new d_2();
        final Writer writer = new OutputStreamWriter(new e_2(buffer), StandardCharsets.UTF_8);
        final com.google.gson.stream.JsonWriter  jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing must come before the buffer is read: OutputStreamWriter holds encoded characters
        // until flushed, so an earlier read could miss the end of the JSON.
        jsonWriter.close();

        final g_2  content = buffer.r(buffer.c);
        return g0_2.create(MEDIA_TYPE, content);
    }
}
