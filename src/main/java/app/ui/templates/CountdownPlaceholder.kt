/*
 * Renders an invisible, single-line "00:00:00" text inside a box, so the box takes up the space of
 * a countdown without showing any digits. The box's modifier is built by w_2.a from a
 * PrayTimeCallbacks tied to the view model. The class acts as a composable lambda that receives
 * the caller's Composer and change flags.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.w_2
import androidx.compose.ui.text.style.TextOverflow
import praytime.PrayTimeCallbacks
import app.menu2.scaledSp
import app.ui.typography.loadTypeface
import app.menu2.MenuUtils as UiKit
import app.livescore.PrayTimeViewModel

class CountdownPlaceholder(
    private val viewModel: PrayTimeViewModel,
) : Function2<Composer, Int, Unit> {

    // The body composes in the caller's composition, with its composer.
    override fun invoke(composer: Composer, changed: Int): Unit = composer.compose {
        // Keyed on viewModel, so a new callback object is built only when the view model instance
        // changes. The 1 is passed through unchanged.
        val callback = remember(viewModel) { PrayTimeCallbacks(viewModel, 1) }
        Box(modifier = w_2.a(Modifier, callback)) {
            // Transparent colour hides the text, but it is still measured, so its font size, line
            // height and one-line limit decide the space the box takes.
            Text(
                text = "00:00:00",
                color = Color.Transparent,
                fontSize = UiKit.spToTextUnit(UiKit.minPercentToDp(4.0f)),
                fontFamily = loadTypeface("bold"),
                lineHeight = scaledSp(4.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
