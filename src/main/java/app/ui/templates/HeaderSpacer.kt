/*
 * Builds a full-width strip whose height comes from spacing, padding and the stacking flag. The
 * strip is painted with the widget's dark or light background colour and the result is handed to
 * a0_2.f. The height is first chosen between the stacked value and padding.top, then gated by
 * isDarkTheme on the widget config.
 */
package app.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.leanback.widget.a0_2
import com.brivotor.core.domain.model.Config
import widget.usesInnerTopPadding as isDarkTheme
import app.menu2.MenuUtils as UiKit

class HeaderSpacer(
    private val widgetConfig: Config,
    private val isStacked: Boolean,
    private val spacing: Int,
    private val padding: Config.Padding,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int): Unit {
        val baseModifier = Modifier.fillMaxWidth(1.0f)
        val isDark = isDarkTheme(widgetConfig)
        // A positive spacing wins over the 3-unit fallback
        val stackedHeight = if (spacing > 0) UiKit.quarterStepToDp(spacing) else UiKit.minPercentToDp(3.0f)
        val paddingTop = UiKit.quarterStepToDp(padding.top)
        val topValue = if (isStacked) stackedHeight else paddingTop
        // Worked cases: with isDark false and isStacked false the height is 0.dp, so the strip
        // collapses. With isStacked true the height is stackedHeight whatever isDark is. Only
        // isDark true with isStacked false uses padding.top. With spacing 0 and isStacked true,
        // the height falls back to minPercentToDp(3.0f).
        val preferredHeight = if (isDark) topValue else if (isStacked) stackedHeight else 0.dp
        val backgroundModifier = UiKit.widgetBackground(
            baseModifier.height(preferredHeight),
            widgetConfig.widget.bgColorDark,
            widgetConfig.widget.bgColorLight,
        )
        // The caller's composer is passed straight to a0_2.f along with the sized background
        // modifier.
        a0_2.f(composer, backgroundModifier)
    }
}
