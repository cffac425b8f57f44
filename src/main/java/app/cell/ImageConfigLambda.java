/*
 * Re-invokes imageSizeInfo within the shared box scope, passing a captured image config, two float
 * sizes and a MutableState.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageConfigLambda implements Function2 {
    public final Config.Image $image;
    public final float $height;
    public final float $width;
    public final androidx.compose.runtime.MutableState $shape;
    /**
     * f is stored as the width and f2 as the height, and imageSizeInfo receives width before
     * height. The trailing int is not kept.
     */
    public ImageConfigLambda(Config.Image image, float f, float f2, androidx.compose.runtime.MutableState state, int i) {
        this.$image=image;
        this.$width=f;
        this.$height=f2;
        this.$shape=state;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // The flags are a fixed constant rather than captured ones, so every call passes the same
        // value.
        CellViews3.imageSizeInfo(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, $image, $width, $height, $shape, composer, RecomposeScopeImplKt.updateChangedFlags(24583));
        return Unit.INSTANCE;
    }
}
