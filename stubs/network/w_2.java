// Stands for okhttp3.MediaType; a_2.a(text) parses one (MediaType.get).
package network;

import okhttp3.MediaType;

public final class w_2 {
    public final MediaType real;

    w_2(MediaType real) {
        this.real = real;
    }

    /**
     * Equals is not overridden, unlike okhttp's MediaType.
     */
    @Override
    public String toString() {
        return real.toString();
    }

    public static final class a_2 {
        private a_2() {
        }

        public static w_2 a(String text) {
            return new w_2(MediaType.get(text));
        }
    }
}
