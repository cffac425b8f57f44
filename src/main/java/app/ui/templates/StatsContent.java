/*
 * Composable lambda that stores ten values and, on invoke, forwards them to
 * TemplateWebViewKt.TemplateWebView in constructor order, with the Compose composer inserted
 * between tag and the two int values.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import com.brivotor.core.domain.model.Data;
import com.brivotor.core.domain.model.Stats;

/**
 * Composable lambda that passes its captured arguments unchanged to TemplateWebView.
 */
public final class StatsContent implements zu.p_2 {
    public final String id;
    public final Data item;
    public final String title;
    public final Integer index;
    public final androidx.compose.foundation.pager.PagerState state;
    public final Stats stats;
    public final String tag;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    /**
     * The parameter order matches the TemplateWebView call rather than the field declaration
     * order, so a change to either order has to be made in both places.
     */
    public StatsContent(String id, Data item, String title, Stats stats, String subtitle, Integer index, androidx.compose.foundation.pager.PagerState state, String tag, int changed, int defaults) {
        this.id = id;
        this.item = item;
        this.title = title;
        this.stats = stats;
        this.subtitle = subtitle;
        this.index = index;
        this.state = state;
        this.tag = tag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // changed gains bit 0 before i3_2.a, e.g. 8 becomes 9, while defaults is passed exactly as
        // stored.
        int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
        String tag = this.tag;
        int defaults = this.defaults;
        TemplateWebViewKt.TemplateWebView(this.id, this.item, this.title, this.stats, this.subtitle, this.index, this.state, tag, composer, updateChangedFlags, defaults);
        return lu.f0_2.a;
    }
}
