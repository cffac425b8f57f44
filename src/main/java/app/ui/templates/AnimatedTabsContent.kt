/*
 * Shows one page of a tab set at a time, choosing it by comparing each page's list position with
 * the view model's pageIndex.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.ui.typography.LocalAppColors
import app.livescore.LiveScoreViewModel

class AnimatedTabsContent(
    val contents: List<@Composable () -> Unit>,
    val tabState: LiveScoreViewModel
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each page gets its own AnimatedVisibility, so switching tabs fades the new page in while
        // the old one vanishes at once, because exit is ExitTransition.None.
        contents.forEachIndexed { index, content ->
            AnimatedVisibility(
                visible = tabState.pageIndex.intValue == index,
                modifier = Modifier
                    .background(LocalAppColors.current.background)
                    .semantics(mergeDescendants = false) { },
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                content()
            }
        }
    }
}
