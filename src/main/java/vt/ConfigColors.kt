package vt

import androidx.compose.ui.graphics.Color
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/** The title colour for the app theme: the given dark colour in the dark theme, the config's light title colour otherwise. */
fun configColor(config: Config, dark: String?): Color = MenuUtils.themeColor(dark, config.title.fontColorLight)

/** The same as [configColor]. */
fun resolveColor(config: Config, dark: String?): Color = configColor(config, dark)
