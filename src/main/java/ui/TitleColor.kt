package ui

import androidx.compose.ui.graphics.Color
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/** The title colour for the theme: the given dark colour, or the config title's light colour. */
fun titleColor(config: Config, dark: String?): Color = MenuUtils.themeColor(dark, config.title.fontColorLight)
