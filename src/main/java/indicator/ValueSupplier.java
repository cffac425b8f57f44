/*
 * Reads a page figure from a PagerState on demand, with kind choosing between the current page and
 * the page count.
 */
package indicator;

import androidx.compose.foundation.pager.PagerState;

import zu.a_2;

public final class ValueSupplier implements a_2 {
    public final int kind;

    public final PagerState source;

    public ValueSupplier(PagerState holder, int version) {
        this.kind = version;
        this.source = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.source.getCurrentPage();
            case 1:
                return this.source.getPageCount();
            // Only kind 2 tolerates a null source and returns null. Kinds 0 and 1, and any other
            // value, throw NullPointerException when source is null.
            case 2: {
                PagerState source = this.source;
                if (source == null) {
                    return null;
                }
                return source.getCurrentPage();
            }
            default:
                return this.source.getCurrentPage();
        }
    }
}
