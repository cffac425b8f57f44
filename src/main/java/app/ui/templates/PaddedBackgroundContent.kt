/*
 * Draws an empty spacer whose height is padding.bottom converted through quarterStepToDp, and
 * passes config.widget's dark and light colors to themeAwareBackground to fill it.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground

@Composable
        fun PaddedBackgroundContent(
            padding: Config.Padding,
            config: Config
        ) {
            Spacer(
                modifier = Modifier.height(quarterStepToDp(padding.bottom))
                    .themeAwareBackground(config.widget.bgColorDark, config.widget.bgColorLight)
            )
        }
