// Stand-in for androidx.compose.ui.ComposedModifierKt (Compose UI 1.9.4): d = materializeModifier.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() {
    }

    public static Modifier d(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
