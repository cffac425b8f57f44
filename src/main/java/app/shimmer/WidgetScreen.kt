/*
 * Wraps content in a full-width Surface whose modifier chain ends with the modifier built from the
 * widget padding in config. WidgetScreen paints the fixed widget background color, while
 * ColoredWidget takes dark and light colors from the cell config instead.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.brivotor.core.domain.model.Config
import app.menu2.PaddingModifier
import app.menu2.ThemeAwareModifier
import app.ui.palette.WidgetBackgroundColor

/**
 * Ana widget ekranı — içeriği sabit arka plan ve widget padding'i ile sarar.
 */
@Composable
fun WidgetScreen(
    config: Config,
    content: @Composable () -> Unit
) {
    // The background comes before the padding modifier in the chain, so it is drawn across the
    // full width regardless of that modifier.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = WidgetBackgroundColor, shape = RectangleShape)
            .composed(factory = PaddingModifier(config.widget.padding))
    ) {
        content()
    }
}


/** Renkli + custom padding'li arka plan wrapper'ı — rengi cell config'inden alır. */
@Composable
fun ColoredWidget(
    config: Config,
    content: @Composable () -> Unit
) {
    // The content slot passes through WidgetContentLambda, which only calls content.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .composed(factory = ThemeAwareModifier(config.cell.bgColorDark, config.cell.bgColorLight))
            .composed(factory = PaddingModifier(config.widget.padding)),
        Content = WidgetContentLambda(content)
    )
}
