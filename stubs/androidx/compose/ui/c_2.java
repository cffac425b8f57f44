// Stand-in for androidx.compose.ui.ComposedModifierKt (Compose UI 1.9.4): a = composed, d = materializeModifier.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier a(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
