/*
 * Plain holder for a URL, sent and failed flags, and pending string pairs.
 */
package ad.tracking;

import android.util.Pair;

import java.util.ArrayDeque;

public final class EventQueue {
    public boolean failed;
    public boolean sent;
    public String url;
    public ArrayDeque<Pair<String, String>> pendingEvents;
}
