/*
 * Puts four different composable calls behind one Function2. Kind selects the target, and the two
 * Object fields carry that target's arguments, which are cast back to their real types only inside
 * invoke. The Config and LazyListState constructor fixes kind at 0; the four-argument constructor
 * serves any kind.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cell.CellViews;
import app.cell.CellViews3;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Config;
import com.brivotor.core.domain.model.Data;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import loading.LoadingKt;

public final class ConfigDataLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value uses
     * the default branch.
     */
    public final int kind;
    /**
     * Its use depends on kind: for kind 0 it goes to ProgressForLazyColumn as an ordinary int
     * argument, while the other kinds pass it with bit 1 set through updateChangedFlags.
     */
    public final int changedFlags;
    public final Object defaultLabel;
    public final Object second;

    // Always builds the progress variant; the last argument is not used.
    public ConfigDataLambda(Config config, androidx.compose.foundation.lazy.LazyListState lazyState, int changedFlags, int ignored) {
        this.kind = 0;
        this.defaultLabel = config;
        this.second = lazyState;
        this.changedFlags = changedFlags;
    }

    /**
     * The types of defaultLabel and second depend on kind: 0 needs Config and androidx.compose.foundation.lazy.LazyListState, 1 needs Modifier
     * and androidx.compose.runtime.internal.ComposableLambda, 2 needs CellData and Data, and any other kind needs CellData and Modifier.Companion.
     */
    public ConfigDataLambda(Object defaultLabel, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.defaultLabel = defaultLabel;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        switch (this.kind) {
            case 0:
                ((Integer) arg1).intValue();
                // Kind 0 does not OR bit 1 into changedFlags; the changed flags for this call come
                // from updateChangedFlags(1) alone, the same on every invoke.
                LazyColumnProgressKt.ProgressForLazyColumn((Config) this.defaultLabel, (androidx.compose.foundation.lazy.LazyListState) this.second, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) arg1).intValue();
                LoadingKt.Loading((Modifier) this.defaultLabel, (androidx.compose.runtime.internal.ComposableLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) arg1).intValue();
                // A mismatched pair, such as a Modifier stored with kind 2, is caught only here,
                // when the cast throws ClassCastException.
                CellViews.playableCell((CellData) this.defaultLabel, (Data) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) arg1).intValue();
                CellViews3.newsTypeSection((CellData) this.defaultLabel, (Modifier.Companion) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
