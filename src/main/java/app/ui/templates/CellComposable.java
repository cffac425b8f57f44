/*
 * Defers a composable call until Compose supplies a Composer and an Integer: kind 0 draws TeamRow
 * for a TodayOnTv value, and any other kind draws videoDurationBadge for a CellData value. The
 * caller must pair kind with data of the matching type, because invoke casts it without checking.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cell.CellViews3;
import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.TodayOnTv;
import functions.Function2;
import lang.Unit;

// kind, data alanının türünü ve çağrılacak composable'ı seçer.
public final class CellComposable implements Function2 {
    public final int kind;
    public final Object data;
    public final int changedFlags;

    public CellComposable(Object data, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0: {
                num.intValue();
                // The lowest bit is set on the stored flags before updateChangedFlags, so stored
                // flags 6 are passed on as 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TodayOnTvKt.TeamRow((TodayOnTv) this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CellViews3.videoDurationBadge((CellData) this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
