/*
 * Restart callback that redraws one Data with one of three templates chosen by variant:
 * TemplateList for 0, TemplateCarousel for 1, and TemplateBanner for anything else. Every branch
 * derives its flags from the stored changedFlags with bit 0 set, never from the integer argument.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataCardComposable implements Function2 {
    public final int variant;
    public final Data data;
    public final int changedFlags;

    /**
     * Takes variant last, after changedFlags; swapping the two ints still compiles but draws a
     * different template.
     */
    public DataCardComposable(Data data, int changedFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Values other than 0 and 1, such as 2 or -1, fall through to the banner.
        switch (variant) {
            case 0:
                {
                    // Example: changedFlags 4 gives updateChangedFlags(5).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateListKt.TemplateList(data, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateCarouselKt.TemplateCarousel(data, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    TemplateBannerKt.TemplateBanner(data, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
