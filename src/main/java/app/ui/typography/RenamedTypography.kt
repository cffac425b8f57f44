package app.ui.typography

import androidx.compose.ui.text.font.FontFamily

// The compiled push-dialog buttons (app/item/OutlinedButtons) name the app's colours and its font picker by short
// names.
typealias f_2 = AppColors

object j_2 {
    @JvmStatic fun a(name: String?): FontFamily = FontUtils.toFontFamily(name)
}
