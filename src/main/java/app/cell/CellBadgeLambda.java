/*
 * Re-invokes either reminderCell or CellInfo with a captured CellData, chosen by the selector
 * stored at construction.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cellinfo.CellInfoKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellBadgeLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    public CellBadgeLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Only selector 0 reaches reminderCell, and every other value goes to CellInfo. The flags
        // are ORed with 1 first, so 4 becomes 5 and 5 stays 5.
        switch($switch_field){case 0:
                CellViews.reminderCell($data, composer, RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            default:
                CellInfoKt.CellInfo($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;}
    }
}
