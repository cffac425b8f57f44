/*
 * Composable lambda that draws text at the captured size through TemplateInfoBarKt.SizedText,
 * passing the Compose composer and i3_2.a of changed with bit 0 set, e.g. changed 2 gives
 * i3_2.a(3).
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;

public final class TextContent implements zu.p_2 {
    public final float size;
    public final int changed;
    public final String text;

    public TextContent(String text, float size, int changed) {
        this.text = text;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int updateChangedFlags = androidx.compose.runtime.i3_2.a(this.changed | 1);
        TemplateInfoBarKt.SizedText(this.text, this.size, composer, updateChangedFlags);
        return lu.f0_2.a;
    }
}
