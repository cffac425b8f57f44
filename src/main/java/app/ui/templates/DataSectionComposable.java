/*
 * Builds the same call as DataBlockComposable: the stored Data, index and changed mask with bit 0
 * set, forwarded unchanged on each invoke.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws LiveScoreContent for one Data at position index.
 */
public final class DataSectionComposable implements Function2 {
    public final Data data;
    /**
     * Passed to LiveScoreContent as given; there is no range check here.
     */
    public final int index;
    public final int changedFlags;

    public DataSectionComposable(Data data, int index, int changedFlags) {
        this.data = data;
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Example: changedFlags 0 gives updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ScoreWidgetKt.LiveScoreContent(data, index, composer, changed);
        return Unit.INSTANCE;
    }
}
