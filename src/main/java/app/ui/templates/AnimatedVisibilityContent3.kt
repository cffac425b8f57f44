/*
 * Draws InfoBarsPanel for the held InfoBarViewModel, casting the second invoke argument to
 * Composer and ignoring the first and third.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import app.viewmodel.InfoBarViewModel
import lu.f0_2
import zu.q_2

class AnimatedVisibilityContent3(private val content: InfoBarViewModel) : q_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        InfoBarsPanel(content, composerArg as Composer, 0)
        return f0_2.a
    }
}
