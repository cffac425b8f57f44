/*
 * Re-invokes one of four targets: RenderText, plainCell or CellBasic for a captured CellData, or b
 * on r0.e_2 for a captured Modifier. $data is typed Object so one field can hold either value, and
 * the selector decides how it is cast back.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.celltext.CellTextKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellRenderLambda implements Function2 {
    public final int $switch_field;
    public final Object $data;
    public final int $$changed;
    // Always takes the default branch of invoke.
    public CellRenderLambda(androidx.compose.ui.Modifier modifier, int i, int r) {
        this.$switch_field=3;
        this.$data=modifier;
        // In this form r fills $$changed and i is not stored.
        this.$$changed=r;
    }
    /**
     * Here the selector comes from r. Values 0 to 2 pick the CellData branches, and any other
     * value reaches the Modifier branch.
     */
    public CellRenderLambda(CellData cellData, int i, int r) {
        this.$switch_field=r;
        this.$data=cellData;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $switch_field=this.$switch_field;
        Composer composer=(Composer)obj;
        Integer r1=(Integer)obj2;
        switch ($switch_field) {
            case 0:
                r1.intValue();
                // The casts back to CellData rely on selectors 0, 1 and 2 being set only through
                // the CellData constructor, because the Modifier constructor always sets 3.
                CellTextKt.RenderText((CellData)$data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1));
                return Unit.INSTANCE;
            case 1:
                r1.intValue();
                CellViews.plainCell((CellData)$data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1));
                return Unit.INSTANCE;
            case 2:
                r1.intValue();
                CellLayoutKt.CellBasic((CellData)$data, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1));
                return Unit.INSTANCE;
            default:
                r1.getClass();
                // Unlike the other branches, this one builds the flags argument from the constant
                // 1 and passes the stored $$changed as a separate trailing argument.
                r0.e_2.b((androidx.compose.ui.Modifier)$data, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.$$changed);
                return Unit.INSTANCE;
        }
    }
}
