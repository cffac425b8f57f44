/*
 * Base record for a metric: a name and an untyped attribute map, both public and filled in by
 * subclasses or callers.
 */
package player;

import java.util.HashMap;

public class MetricData {

    public String name;
    public HashMap attributes;
}
