// Stand-in for Compose material's light Colors (androidx.compose.material 1.7.6) as the code builds them from twelve
// raw colour longs: light(...) = lightColors(primary, primaryVariant, secondary, secondaryVariant, background, surface,
// error, onPrimary, onSecondary, onBackground, onSurface, onError).
package d1

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

object a_2 {
    private fun c(raw: Long) = Color(raw.toULong())

    @JvmStatic
    fun light(
        primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long, background: Long, surface: Long,
        error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
    ): Colors = lightColors(
        c(primary), c(primaryVariant), c(secondary), c(secondaryVariant), c(background), c(surface),
        c(error), c(onPrimary), c(onSecondary), c(onBackground), c(onSurface), c(onError),
    )
}
