// Stand-in for DivKit (com.yandex.div), which no registry here serves: only what the app calls.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter;
import com.yandex.div.internal.widget.tabs.ScrollableViewPager;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

public class DivTabsLayout extends LinearLayout {
    private final TabTitlesLayoutView<?> titleLayout;
    private final View divider;
    private final ScrollableViewPager viewPager;
    private DivTabsAdapter divTabsAdapter;

    public DivTabsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleLayout = new TabTitlesLayoutView<>(context);
        divider = new View(context);
        viewPager = new ScrollableViewPager(context);
        addView(titleLayout);
        addView(divider);
        addView(viewPager);
    }

    public TabTitlesLayoutView<?> getTitleLayout() {
        return titleLayout;
    }

    public View getDivider() {
        return divider;
    }

    public ScrollableViewPager getViewPager() {
        return viewPager;
    }

    public DivTabsAdapter getDivTabsAdapter() {
        return divTabsAdapter;
    }

    public void setDivTabsAdapter(DivTabsAdapter adapter) {
        divTabsAdapter = adapter;
    }
}
