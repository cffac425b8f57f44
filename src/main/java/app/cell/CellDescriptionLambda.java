/*
 * Re-invokes either DescriptionText or CellWithMoreButton for a captured CellData, chosen by a
 * selector fixed at construction.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.celltext.CellTextKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellDescriptionLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    /**
     * i holds the change flags and r the selector. Both are final, so one instance always calls
     * the same target.
     */
    public CellDescriptionLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Selector 0 calls DescriptionText and all other values call CellWithMoreButton, each with
        // the flags' lowest bit forced on.
        switch ($switch_field) {
            case 0:
                CellTextKt.DescriptionText($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            default:
                CellLayoutKt.CellWithMoreButton($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
        }
    }
}
