package app.ui.fonts

import androidx.compose.ui.text.font.Font
import app.di.FontIds

// The app's font files, one per weight. FontIds holds their resource ids.
val LightFont = Font(FontIds.sfprodisplay_light)
val RegularFont = Font(FontIds.sfprodisplay_regular)
val MediumFont = Font(FontIds.sfprodisplay_medium)
val SemiBoldFont = Font(FontIds.sfprodisplay_semibold)
val BoldFont = Font(FontIds.sfprodisplay_bold)
val BlackFont = Font(FontIds.sfprodisplay_black)
val ItalicFont = Font(FontIds.sfprodisplay_italic)
