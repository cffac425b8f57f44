/*
 * Captures every argument of CellKt.Cell except the Composer and replays them in one call on
 * invoke, returning Unit. The two ComposableLambda fields are cast to Function2 at the call site,
 * and only flags gets bit 1 set; extraFlags passes through unchanged.
 */
package app.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.brivotor.core.domain.model.Config;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigContentLambda implements Function2 {
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda first;
    public final int flags;
    public final Modifier modifier;
    public final Config config;
    public final androidx.compose.runtime.internal.ComposableLambda second;
    public final int extraFlags;

    public ConfigContentLambda(Modifier modifier, Config config, boolean enabled, androidx.compose.runtime.internal.ComposableLambda first, androidx.compose.runtime.internal.ComposableLambda second, int flags, int extraFlags) {
        this.modifier = modifier;
        this.config = config;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Argument order follows Cell's parameters: first and second go in fourth and fifth, the
        // Composer follows them, and extraFlags comes last after the updated flags.
        CellKt.Cell(this.modifier, this.config, this.enabled, (kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function2) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
