// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.tabs;

import androidx.viewpager.widget.PagerAdapter;

public final class DivTabsAdapter {
    private final PagerAdapter pagerAdapter;

    public DivTabsAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    /** Rebinds the tabs' pages to the current data. */
    public void refresh() {
        pagerAdapter.notifyDataSetChanged();
    }
}
