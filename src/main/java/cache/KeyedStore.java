/*
 * A generic subclass of lv.h0_2 with parameters T and K that adds no members.
 */
package cache;

import lv.h0_2;

public final class KeyedStore<T, K> extends h0_2 {
}
