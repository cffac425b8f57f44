/*
 * Re-invokes dateSection with a captured CellData, two booleans and a Modifier.Companion, along
 * with the change flags and the defaults mask.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellStyleLambda implements Function2 {
    public final CellData $data;
    public final boolean $status_visible;
    public final boolean $date_visible;
    public final androidx.compose.ui.Modifier.Companion $modifier;
    public final int $$changed;
    public final int $$default;
    /**
     * statusVisible and dateVisible are stored in that order and reach dateSection in the same
     * order. Both are plain booleans, so a swap would not be caught by the compiler.
     */
    public CellStyleLambda(CellData cellData, boolean statusVisible, boolean dateVisible, androidx.compose.ui.Modifier.Companion modifier, int i, int i2) {
        this.$data = cellData;
        this.$status_visible = statusVisible;
        this.$date_visible = dateVisible;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // Only the change flags are adjusted, for example 6 to 7, and $$default goes through as
        // captured.
        CellViews3.dateSection($data, $status_visible, $date_visible, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1), $$default);
        return Unit.INSTANCE;
    }
}
