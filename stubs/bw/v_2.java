// Stand-in for kotlinx.serialization.json.JsonNull under the shortened name bw.v_2: INSTANCE is JsonNull itself.
package bw;

public final class v_2 {
    public static final kotlinx.serialization.json.JsonNull INSTANCE = kotlinx.serialization.json.JsonNull.INSTANCE;

    private v_2() {
    }
}
