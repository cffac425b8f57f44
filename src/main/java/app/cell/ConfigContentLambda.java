/*
 * Re-invokes styledText with every captured value passed by position, followed by the Composer and
 * fixed trailing arguments. Because nearly all parameters are positional and several share a type,
 * the field order and the call order must stay aligned.
 */
package app.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfigContentLambda implements Function2 {
    public final boolean $visible;
    public final String $text_value;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * The three long fields go to styledText right after $modifier, $text_style and $shape
     * respectively. Longs can be swapped without a compile error, so their positions matter.
     */
    public final long $text_color;
    public final long $background_color;
    public final androidx.compose.ui.text.font.FontFamily $text_style;
    public final long $gradient_start;
    public final androidx.compose.ui.text.style.TextAlign $shape;
    public final long $gradient_end;
    public final int $max_lines;
    public final boolean $is_bold;
    public final int $$changed;
    public final int $$dirty;
    public final int $$default;
    public final zu.l_2 $border;
    public final androidx.compose.ui.text.TextStyle $style;
    /**
     * Parameters map to fields by position except i4, which is not stored. i2 and i3 become
     * $$changed and $$dirty, and i5 becomes the defaults mask.
     */
    public ConfigContentLambda(boolean z, String str, androidx.compose.ui.Modifier modifier, long j, long j2, androidx.compose.ui.text.font.FontFamily textStyle, long j3, androidx.compose.ui.text.style.TextAlign shape, long j4, int i, boolean z2, int i2, int i3, zu.l_2 border, androidx.compose.ui.text.TextStyle style, int i4, int i5) {
        this.$visible=z;
        this.$text_value=str;
        this.$modifier=modifier;
        this.$text_color=j;
        this.$background_color=j2;
        this.$text_style=textStyle;
        this.$gradient_start=j3;
        this.$shape=shape;
        this.$gradient_end=j4;
        this.$max_lines=i;
        this.$is_bold=z2;
        this.$$changed=i2;
        this.$$dirty=i3;
        this.$border=border;
        this.$style=style;
        this.$$default=i5;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer=(Composer)obj;
        ((Integer)obj2).getClass();
        // $$changed and $$dirty travel as ordinary arguments between $is_bold and $border. The
        // flags argument is built from the constant 1, the next slot is a literal 0, and $$default
        // comes last.
        CellViews3.styledText($visible, $text_value, $modifier, $text_color, $background_color, $text_style, $gradient_start, $shape, $gradient_end, $max_lines, $is_bold, $$changed, $$dirty, $border, $style, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, $$default);
        return Unit.INSTANCE;
    }
}
