/*
 * Re-invokes separator with a captured Config, Modifier and boolean, together with the change
 * flags and the defaults mask.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brivotor.core.domain.model.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigLayoutLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final Config $config;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    /**
     * The order is config, modifier, enabled, flags, mask, which matches what separator receives
     * except for the Composer inserted before the flags.
     */
    public ConfigLayoutLambda(Config config, androidx.compose.ui.Modifier modifier, boolean z, int i, int i2) {
        this.$config=config;
        this.$modifier=modifier;
        this.$enabled=z;
        this.$$changed=i;
        this.$$default=i2;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // The flags' lowest bit is forced on, for example 0 to 1, and $$default passes as stored.
        CellViews3.separator($config, $modifier, $enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed|1), $$default);
        return Unit.INSTANCE;
    }
}
