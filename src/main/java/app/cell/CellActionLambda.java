/*
 * Re-invokes one of three cell composables with a captured CellData and the Composer handed to
 * invoke. The selector fixed at construction picks the target, and the stored flags are passed on
 * with their lowest bit set.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellActionLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    /**
     * Arguments arrive as flags then selector, so i fills $$changed and r fills $switch_field.
     */
    public CellActionLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Any selector other than 0 or 1, negatives included, reaches CellCardContent.
        switch($switch_field){
            case 0: {
                CellViews.liveCell($data, composer, RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            }
            case 1: {
                CellViews2.renderCell($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            }
            default: {
                CellCardsKt.CellCardContent($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            }
        }
    }
}
