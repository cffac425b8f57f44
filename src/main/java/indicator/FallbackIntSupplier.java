package indicator;

import zu.a_2;

public final class FallbackIntSupplier implements a_2 {
    public final PagerModel config;
    public final int fallback;

    public FallbackIntSupplier(PagerModel config, int fallback) {
        this.config = config;
        this.fallback = fallback;
    }

    // Uses the fallback value for infinite pagers, the model's page count otherwise.
    @Override
    public final Object invoke() {
        boolean z = this.config.getInfiniteLoop();
        Number pageCount = this.fallback;
        Number infinite = this.config.getPageCount();
        // The local names are swapped: infinite holds pageCount. With fallback 1000 and pageCount
        // 5, an infinite pager yields 1000, otherwise 5.
        return (!z ? infinite : pageCount).intValue();
    }
}
