/*
 * Re-invokes drawContainer with a captured CellData, a ClickItemData and a composable content
 * lambda, passing the Composer given to invoke.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.cellmodel.CellData;
import com.brivotor.core.domain.cellmodel.ClickItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClickItemLambda implements Function2 {
    /**
     * The content is held as a ComposableLambda and cast to Function3 only when drawContainer is
     * called.
     */
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final CellData $cell_model;
    public final ClickItemData $item_model;
    public final int $$changed;
    public final int $$default;
    /**
     * The order here is cell, item, content, flags, mask, while drawContainer receives the
     * Composer between content and flags.
     */
    public ClickItemLambda(CellData cellData, ClickItemData clickItemData, androidx.compose.runtime.internal.ComposableLambda content, int i, int i2) {
        this.$cell_model=cellData;
        this.$item_model=clickItemData;
        this.$content=content;
        this.$$changed=i;
        this.$$default=i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // The flags' lowest bit is set, so 0 becomes 1, and $$default passes as stored.
        CellContainer.drawContainer($cell_model, $item_model, (kotlin.jvm.functions.Function3) $content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1), $$default);
        return Unit.INSTANCE;
    }
}
