// Stands for com.google.gson.stream.JsonReader: p0 sets the strictness, m0 peeks at the next token.
package ok;

import java.io.IOException;
import java.io.Reader;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public final void p0(Strictness strictness) {
        setStrictness(strictness);
    }

    public final JsonToken m0() throws IOException {
        return peek();
    }
}
