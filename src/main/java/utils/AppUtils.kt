package utils

import androidx.compose.ui.graphics.Color
import com.brivotor.core.domain.model.Config
import ui.titleColor

/** The header's colour helper: the title colour for the theme (see titleColor). */
object AppUtils {
    fun getColorNM(config: Config, dark: String?): Color = titleColor(config, dark)
}
