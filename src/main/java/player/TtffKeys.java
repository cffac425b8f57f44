/*
 * The two stage names that the tracker enables in enabledStages when it is constructed.
 */
package player;

public final class TtffKeys {

    public static final String[] keys = new String[]{"raw-ttff", "ima-ttff-exclusion"};
}
