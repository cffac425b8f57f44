/*
 * Draws a full-width strip on the widget background. Its height is the configured cell spacer only
 * when isRtl(config) holds; otherwise the strip has zero height and takes no space.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu2.dpToPx
import app.menu2.themeAwareBackground
import app.widgets.isRtl

@Composable
fun SpacerBlock(config: Config) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (isRtl(config)) config.cell.spacer.dpToPx().dp else 0.dp)
            .themeAwareBackground(config.widget.bgColorDark, config.widget.bgColorLight)
    )
}
