/*
 * Restart callback that redraws SectionTitle with every value captured at construction: config,
 * text, a size, three d2.u_2 values, a count, a click callback and defaultMask. Each invoke
 * forwards the same stored values; only the Composer varies between calls.
 */
package app.ui.templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.brivotor.core.domain.model.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigSectionComposable implements Function2 {
    public final Config config;
    public final String text;
    public final float size;
    public final d2.u_2 firstStyle;
    public final d2.u_2 secondStyle;
    public final d2.u_2 thirdStyle;
    public final int count;
    public final Function0 onClick;
    /**
     * Passed to SectionTitle as its last argument, after changed; it is separate from the flags
     * constructor argument, which is not kept.
     */
    public final int defaultMask;

    public ConfigSectionComposable(Config config, String text, float size, d2.u_2 firstStyle, d2.u_2 secondStyle,
            d2.u_2 thirdStyle, int count, Function0 onClick, int flags, int defaultMask) {
        this.config = config;
        this.text = text;
        this.size = size;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.thirdStyle = thirdStyle;
        this.count = count;
        this.onClick = onClick;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Fixed mask 1, so the incoming integer does not affect the flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        Config config = this.config;
        Function0 onClick = this.onClick;
        int defaultMask = this.defaultMask;
        // The argument order must match SectionTitle's parameters: the eight model values, then
        // composer, changed and defaultMask.
        SectionTitleKt.SectionTitle(config, this.text, size, firstStyle, secondStyle, thirdStyle, count, onClick,
                composer, changed, defaultMask);
        return Unit.INSTANCE;
    }
}
