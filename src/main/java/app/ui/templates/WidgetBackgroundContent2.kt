/*
 * Renders WidgetHeader for the given config inside a Box whose background comes from
 * themeAwareBackground, which is given config.widget's dark and light colors.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import app.menu2.themeAwareBackground
import app.widget.WidgetHeader

@Composable
        fun WidgetBackgroundContent2(config: Config) {
            Box(
                modifier = Modifier.themeAwareBackground(
                    config.widget.bgColorDark,
                    config.widget.bgColorLight
                )
            ) {
                WidgetHeader(config)
            }
        }
