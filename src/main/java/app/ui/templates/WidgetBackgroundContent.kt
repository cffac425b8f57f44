/*
 * Composable content that emits a themed top spacing area for a widget, coloured from the widget's
 * dark and light background colours, whose size comes from either the scaled top padding or zero.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.menu2.themedBackground
import app.menu2.toScaledDp
import widget.usesInnerTopPadding as hidesTopPadding

class WidgetBackgroundContent(
    private val padding: Config.Padding,
    private val config: Config
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Same skip rule as the other content lambdas: low bits equal to 2 with a skipping
        // composer keep the previous output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // When hidesTopPadding(config) is true, the zero value is used instead of padding.top.
            val hidesPadding = hidesTopPadding(config)
            val zeroHeight = t3.f_2(0f)
            // If padding.top scales to 12, topHeight holds 12, but hidesPadding=true swaps in
            // zeroHeight; the themed area is emitted in both cases.
            val topHeight = t3.f_2(toScaledDp(padding.top).value)
            // Top spacing area painted with the widget's theme colours
            androidx.leanback.widget.a0_2.f(
                composer,
                themedBackground(
                    androidx.compose.foundation.layout.f_2.i((if (!hidesPadding) topHeight else zeroHeight).b, modifier),
                    config.widget.bgColorDark, config.widget.bgColorLight
                )
            )
        }
    }

}
