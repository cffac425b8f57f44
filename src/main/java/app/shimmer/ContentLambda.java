/*
 * Holds every argument of a StyledText call and replays that call when invoke supplies a Composer.
 * The arguments include a FontSizeRange and raw long values for color, letter spacing and line
 * height. The stored changed flags get their lowest bit set before going through i3_2.a. The flags
 * argument that invoke receives is only checked to be a non-null Integer and does not affect the
 * call.
 */
package app.shimmer;

import androidx.compose.runtime.i3_2;

import app.menu2.FontSizeRange;

public final class ContentLambda implements zu.p_2 {
    public final String text;
    public final FontSizeRange fontSizeRange;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Passed to StyledText as a raw long with no conversion here; the same holds for letterSpacing
     * and lineHeight.
     */
    public final long color;
    public final androidx.compose.ui.text.font.FontFamily fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final androidx.compose.ui.text.TextStyle style;
    /**
     * Flags captured at construction; invoke sends these, not the value it is called with.
     */
    public final int changed;

    public ContentLambda(
            String text,
            FontSizeRange fontSizeRange,
            androidx.compose.ui.Modifier.Companion modifier,
            long color,
            androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing,
            long lineHeight,
            int overflow,
            boolean softWrap,
            int maxLines,
            androidx.compose.ui.text.TextStyle style,
            int changed) {
        this.text = text;
        this.fontSizeRange = fontSizeRange;
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 adds 1 to an even value, so 6 becomes 7, while 7 stays 7.
        int updatedChanged = i3_2.a(changed | 1);
        FontSizeRange range = this.fontSizeRange;
        int maxLines = this.maxLines;
        androidx.compose.ui.text.TextStyle style = this.style;
        StyledTextKt.StyledText(text, range, modifier, color, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, style, composer, updatedChanged);
        return lu.f0_2.a;
    }
}
