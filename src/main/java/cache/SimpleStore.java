/*
 * A non-generic subclass of lv.h0_2 that adds no members of its own.
 */
package cache;

import lv.h0_2;

public final class SimpleStore extends h0_2 {
}
