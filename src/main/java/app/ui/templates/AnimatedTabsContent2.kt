/*
 * Logs the animation value, then renders AnimatedTabsContent with the given tabs and view model
 * inside a TemplateSurface.
 */
package app.ui.templates

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.brivotor.core.util.logDebug

@Composable
fun AnimatedContentScope.AnimatedTabsContent2(
   tabContents: List<@Composable () -> Unit>,
   pageState: LiveScoreViewModel,
   animation: Int
) {
   // The animation argument is used only here and is not passed on to the content.
   logDebug(animation.toString())
   TemplateSurface {
      AnimatedTabsContent(tabContents, pageState)
   }
}
