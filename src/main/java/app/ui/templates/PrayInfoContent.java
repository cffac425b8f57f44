/*
 * Composable lambda for prayer info with two shapes chosen by constructor: one holds a List of
 * prayer times and renders TemplateInfoBarKt.PrayTimes, the other holds a HomeViewModel and
 * renders TemplateInfoBarV2Kt.PrayInfoContent. Both share config, prayTimeViewModel and prayInfo,
 * and keep the varying object in the untyped content field, which invoke casts back by variant.
 */
package app.ui.templates;

import app.livescore.HomeViewModel;
import app.livescore.PrayTimeViewModel;
import androidx.compose.runtime.Composer;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.PrayInfo;

import java.util.List;

public final class PrayInfoContent implements zu.p_2 {
    // 0 renders the prayer times list, any other value the full prayer info content.
    public final int variant;
    public final Object content;
    public final Config config;
    public final PrayTimeViewModel prayTimeViewModel;
    public final PrayInfo prayInfo;

    /**
     * Sets variant 1 and stores homeViewModel in content for the default branch.
     */
    public PrayInfoContent(Config config, PrayTimeViewModel prayTimeViewModel, PrayInfo prayInfo, HomeViewModel homeViewModel, int flags) {
        this.variant = 1;
        this.config = config;
        this.prayTimeViewModel = prayTimeViewModel;
        this.prayInfo = prayInfo;
        this.content = homeViewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Both branches call i3_2.a with the constant 1, so no captured value affects this
                // argument.
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(1);
                Config config = this.config;
                // content holds a List only when built by the variant 0 constructor; a
                // HomeViewModel here would throw ClassCastException.
                List list = (List) this.content;
                PrayInfo prayInfo = this.prayInfo;
                TemplateInfoBarKt.PrayTimes(config, this.prayTimeViewModel, list, prayInfo, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int updateChangedFlags = androidx.compose.runtime.i3_2.a(1);
                Config config = this.config;
                PrayTimeViewModel prayTimeViewModel = this.prayTimeViewModel;
                PrayInfo prayInfo = this.prayInfo;
                HomeViewModel homeViewModel = (HomeViewModel) this.content;
                TemplateInfoBarV2Kt.PrayInfoContent(config, prayTimeViewModel, prayInfo, homeViewModel, composer, updateChangedFlags);
                return lu.f0_2.a;
            }
        }
    }

    /**
     * Sets variant 0; list becomes content and is passed as PrayTimes' third argument.
     */
    public PrayInfoContent(Config config, PrayTimeViewModel prayTimeViewModel, List list, PrayInfo prayInfo, int flags) {
        this.variant = 0;
        this.config = config;
        this.prayTimeViewModel = prayTimeViewModel;
        this.content = list;
        this.prayInfo = prayInfo;
    }
}
