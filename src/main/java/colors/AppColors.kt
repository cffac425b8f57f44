package colors

import androidx.compose.ui.graphics.Color

/** Fixed colours of the developer settings dialog. */
object AppColors {
    /** Background of the box that shows the loaded tracking id. */
    val boxBackground = Color(0xFFF3F3F3)
}
