/*
 * Re-invokes imageSection with a captured CellData and a boolean, plus the change flags and the
 * defaults mask.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CellVisibilityLambda implements Function2 {
    public final CellData $data;
    public final boolean $has_actual_image;
    public final int $$changed;
    public final int $$default;
    public CellVisibilityLambda(CellData cellData, boolean z, int i, int i2) {
        this.$data=cellData;
        this.$has_actual_image=z;
        this.$$changed=i;
        this.$$default=i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // The boolean is forwarded as captured. Only $$changed is adjusted, so 16 becomes 17.
        CellViews3.imageSection($data, $has_actual_image, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1), $$default);
        return Unit.INSTANCE;
    }
}
