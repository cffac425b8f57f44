/*
 * Provides a grid cell and a frame, both drawn in this package's Surface wrapper. The cell's
 * background comes from the cell config when one is given, and the frame's comes from the fixed
 * widget color.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.brivotor.core.domain.model.Config
import app.menu2.ThemeAwareModifier
import app.ui.palette.WidgetBackgroundColor

/**
 * Grid hücre bileşeni.
 * Cell config varsa arkaplan rengini uygular ve AnimatedContentBlock'a yönlendirir.
 */
@Composable
fun WidgetCell(
    visible: Boolean,
    modifier: Modifier = Modifier,
    config: Config? = null
) {
    // Without a config the caller's modifier is used unchanged, so the transparent Surface gives
    // the cell no background.
    val effectiveModifier = if (config != null) {
        modifier.composed(factory = ThemeAwareModifier(config.cell.bgColorDark, config.cell.bgColorLight))
    } else modifier

    Surface(modifier = effectiveModifier) {
        // AnimatedContentBlock returns a composable that is invoked in place with the current
        // composer.
        AnimatedContentBlock(visible = visible)(currentComposer, 0)
    }
}

/**
 * Sabit arka plan rengiyle çizilen çerçeve.
 */
@Composable
fun Frame(modifier: Modifier = Modifier) {
    Surface(modifier = modifier.background(WidgetBackgroundColor, RectangleShape)) {
        // The content composable returned by FadeVisibilityContent is invoked directly in the same
        // way.
        FadeVisibilityContent()(currentComposer, 0)
    }
}
