/*
 * Calls InfoBarContent with the held HomeViewModel and a zero flag, ignoring the incoming scope
 * and changed value.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import app.livescore.HomeViewModel

class AnimatedVisibilityContent2(
    val content: HomeViewModel
) : Function3<a0.e0_2, Composer, Int, Unit> {

    override fun invoke(
        visibilityScope: a0.e0_2,
        composer: Composer,
        changed: Int
    ) {
        InfoBarContent(content, composer, 0)
    }

}
