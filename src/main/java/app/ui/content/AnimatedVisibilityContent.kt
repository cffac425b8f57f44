/*
 * Draws the loading indicator and overlay shown inside an animated visibility block.
 */
package app.ui.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.v0_2
import app.di.AppState
import app.ui.components.LoadingIndicator
import app.nav.ScreenRegistry
import com.brivotor.core.overlayContent

object AnimatedVisibilityContent {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val indicatorSize = 1.0f
        val modifier = f_2.e(indicatorSize, Modifier)
        // remember keeps one ScreenRegistry(3) instance across recompositions.
        val onSizeChanged = remember { ScreenRegistry(3) }

        LoadingIndicator(v0_2.z(modifier, onSizeChanged))
        overlayContent()
    }
}
