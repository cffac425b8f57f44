/*
 * Casts an untyped object to SegmentFinder, throwing ClassCastException when it is some other
 * type.
 */
package app.compat;

import android.text.SegmentFinder;

public final class SegmentFinderCompat {
    public static SegmentFinder asSegmentFinder(Object finder) {
        return (SegmentFinder)(finder);
    }
}
