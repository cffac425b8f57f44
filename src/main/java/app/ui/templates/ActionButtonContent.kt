/*
 * Composes the button background for a box scope: a modifier built from
 * MenuUtils.minPercentToDp(4.3f) is combined with the theme's buttonBackground and a shape, then
 * passed to j0.g_2.a.
 */
package app.ui.templates

import app.menu2.MenuUtils
import app.ui.typography.AppColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i1.ia_2

class ActionButtonContent(
    private val theme: AppColors,
) : (ia_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: ia_2, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x11 is exactly 16 and the composer
        // allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = a2.g_2.j(
                androidx.compose.foundation.layout.f_2.q(MenuUtils.minPercentToDp(4.3f), Modifier),
                q0.i_2.a
            )

            val buttonPaint = theme.buttonBackground
            val shape = d2.p0_2.a

            j0.g_2.a(
                androidx.compose.foundation.a_2.b(modifier, buttonPaint, shape), composer, 0
            )
        }
    }
}
