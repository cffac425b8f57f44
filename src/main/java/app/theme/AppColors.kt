package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed colours of the screens that do not follow the light or dark theme: the splash, the story
 * viewer, which draws over a photo, and the video player's black backdrop.
 */
object AppColors {
    val main = Color.Black
    val splashGradientStart = Color(0xFFB3000F)
    val splashGradientEnd = Color(0xFF5C0008)
    val splashGlow = Color.White.copy(alpha = 0.12f)
    val splashVersionText = Color.White.copy(alpha = 0.8f)
    val storyPersonName = Color.White
    val storyProgress = Color.White
}
