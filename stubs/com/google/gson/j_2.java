// Stands for com.google.gson.JsonIOException (final, so this extends its parent JsonParseException).
package com.google.gson;

public class j_2 extends JsonParseException {
    public j_2(String msg) {
        super(msg);
    }
}
