/*
 * Cross-fades between composable slots: the int state picks which entry of contentList is shown,
 * and each change fades the new slot in while the old one fades out.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.ui.typography.LocalAppColors

@Composable
private fun AnimatedCounterContent(
    animatedState: MutableIntState,
    contentList: List<@Composable () -> Unit>
) {
    AnimatedContent(
        animatedState.intValue,
        modifier = Modifier.background(LocalAppColors.current.contentBackground),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = ""
    ) {
        // The index comes straight from the state, so it must stay within 0 until contentList.size
        // or this throws.
        contentList[it]()
    }
}
