/*
 * Re-invokes drawContent, logoCell or CellFooterContent for a captured CellData, using the
 * Composer given to invoke.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellContentLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    /**
     * The constructor takes flags before selector, and the assignments below follow that order.
     */
    public CellContentLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Flags are read once here, and every branch passes i|1 through updateChangedFlags, so 2
        // becomes 3.
        int i=this.$$changed;
        // Selector 0 calls drawContent, 1 calls logoCell, and any other value calls
        // CellFooterContent.
        switch ($switch_field) {
            case 0:
                NewsCell.drawContent($data,composer,RecomposeScopeImplKt.updateChangedFlags(i|1));
                return Unit.INSTANCE;
            case 1:
                CellViews.logoCell($data,composer,RecomposeScopeImplKt.updateChangedFlags(i|1));
                return Unit.INSTANCE;
            default:
                CellCardsKt.CellFooterContent($data,composer,RecomposeScopeImplKt.updateChangedFlags(i|1));
                return Unit.INSTANCE;
        }
    }
}
