// Stands for com.google.gson.stream.JsonToken.
package ok;

import com.google.gson.stream.JsonToken;

/**
 * Only END_DOCUMENT exists.
 */
public final class b_2 {
    public static final JsonToken END_DOCUMENT = JsonToken.END_DOCUMENT;

    private b_2() {
    }
}
