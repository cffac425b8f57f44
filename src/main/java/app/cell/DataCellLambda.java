/*
 * Re-invokes NewsSection with a captured CellData and Data, passing the Composer given to invoke
 * and the stored flags with their lowest bit set.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.model.Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DataCellLambda implements Function2 {
    public final CellData $cell_model;
    public final Data $data;
    public final int $$changed;
    /**
     * No defaults mask is taken, so NewsSection receives only the change flags after the Composer.
     */
    public DataCellLambda(CellData cellData, Data data, int i) {
        this.$cell_model=cellData;
        this.$data=data;
        this.$$changed=i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        NewsSectionKt.NewsSection($cell_model, $data, composer, RecomposeScopeImplKt.updateChangedFlags($$changed|1));
        return Unit.INSTANCE;
    }
}
