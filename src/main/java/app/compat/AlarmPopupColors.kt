package app.compat

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.palette.ShowMoreTextColor

/** The alarm popup's two colours as packed values: the card behind, the text and icon on it. */
object CellKey {
    @JvmField val backgroundColor: Long = Color.White.value.toLong()
    @JvmField val contentColor: Long = ShowMoreTextColor.value.toLong()
}

/** The alarm popup's bell icon, built on first use. */
object NotificationIcon {
    @JvmField var cached: ImageVector? = null
}
