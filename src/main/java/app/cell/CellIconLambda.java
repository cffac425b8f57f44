/*
 * Re-invokes one of three targets for a captured CellData: renderCellAlt through the CellViews2
 * singleton, iconBadge within a box scope, or LiveCell. The selector set at construction decides
 * which one runs, and invoke supplies the Composer.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cell.compose.CellUiKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellIconLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    public CellIconLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        // The boxed Integer is kept so that each branch touches it, and a null second argument
        // therefore throws in every branch.
        Integer r1=(Integer)obj2;
        switch ($switch_field) {
            case 0:
                r1.intValue();
                CellViews2.INSTANCE.renderCellAlt($data, composer, RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            case 1:
                r1.getClass();
                // iconBadge takes a box scope as its first argument, and the shared
                // BoxScopeInstance singleton fills it.
                CellViews3.iconBadge(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, $data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            // Any selector other than 0 or 1 ends up here.
            default:
                r1.intValue();
                CellUiKt.LiveCell($data, composer, RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
        }
    }
}
