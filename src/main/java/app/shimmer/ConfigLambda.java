/*
 * Captures a flag, a modifier, a Config and a defaults mask so that invoke can call WidgetCell
 * with them and the Composer it receives. Invoke always passes i3_2.a(1) as the flags, while the
 * defaults mask given to the constructor goes through unchanged.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import com.brivotor.core.domain.model.Config;

public final class ConfigLambda implements zu.p_2 {
    public final boolean flag;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Config config;
    public final int defaults;

    public ConfigLambda(boolean flag, androidx.compose.ui.Modifier.Companion modifier, Config config, int changed, int defaults) {
        this.flag = flag;
        this.modifier = modifier;
        this.config = config;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A constant is used here, not a value taken from the constructor.
        int updatedChanged = i3_2.a(1);
        Config config = this.config;
        int defaults = this.defaults;
        WidgetCellKt.WidgetCell(flag, this.modifier, config, composer, updatedChanged, defaults);
        return lu.f0_2.a;
    }
}
