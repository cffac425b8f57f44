/*
 * Wraps the widget header in a box whose background follows the theme, using the config's dark or
 * light widget color.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import app.menu2.themeAwareBackground
import app.widget.WidgetHeader

@Composable
fun WidgetBackground(config: Config) {
    Box(
        modifier = Modifier.themeAwareBackground(
            config.widget.bgColorDark,
            config.widget.bgColorLight
        )
    ) {
        WidgetHeader(config = config)
    }
}
