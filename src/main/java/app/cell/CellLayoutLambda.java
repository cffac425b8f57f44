/*
 * Re-invokes titleSection with a captured CellData and Modifier, forwarding both the change flags
 * and the defaults mask.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellLayoutLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final CellData $data;
    public final int $$changed;
    public final int $$default;
    /**
     * i is the change flags and i2 the defaults mask. They are kept apart because only the flags
     * are altered on the call.
     */
    public CellLayoutLambda(CellData cellData, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.$data=cellData;
        this.$modifier=modifier;
        this.$$changed=i;
        this.$$default=i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // Only $$changed gets its lowest bit set and $$default passes as stored, so flags of 0
        // become 1 while a mask of 2 stays 2.
        CellViews3.titleSection($data, $modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1), $$default);
        return Unit.INSTANCE;
    }
}
