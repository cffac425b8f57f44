/*
 * Re-invokes either HeaderText or CellWithImageSpacing for a captured CellData, using the Composer
 * handed to invoke.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.celltext.CellTextKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellHeaderLambda implements Function2 {
    public final int $switch_field;
    public final CellData $data;
    public final int $$changed;
    /**
     * Flags come first as i and the selector second as r. Both are ints, so swapping them at a
     * call site compiles but changes which target runs.
     */
    public CellHeaderLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Only 0 selects HeaderText, and every other value, negative or large, selects
        // CellWithImageSpacing. Flags such as 8 are passed as 9.
        switch ($switch_field) {
            case 0:
                CellTextKt.HeaderText($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
            default:
                CellLayoutKt.CellWithImageSpacing($data,composer,RecomposeScopeImplKt.updateChangedFlags($$changed|1));
                return Unit.INSTANCE;
        }
    }
}
