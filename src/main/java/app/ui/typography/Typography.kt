package app.ui.typography

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The app's thirteen text styles, in the order ProvideAppTheme passes them: the size in the
 * comment is the screen percent it scales, then the weight.
 */
class Typography(
    /** 3.0, regular */
    val body: TextStyle,
    /** 4.5, bold */
    val popupTitle: TextStyle,
    /** 4.5, bold */
    val title: TextStyle,
    /** 4.5, regular */
    val subtitle: TextStyle,
    /** 3.0, regular */
    val labelSmall: TextStyle,
    /** 4.0, bold */
    val itemTitle: TextStyle,
    /** 4.5, bold */
    val header: TextStyle,
    /** 2.75, regular */
    val dayLabel: TextStyle,
    /** 2.75, regular */
    val monthLabel: TextStyle,
    /** 5.0, bold */
    val dayNumber: TextStyle,
    /** 4.0, regular */
    val popupDescription: TextStyle,
    /** 3.5, semibold */
    val popupDismiss: TextStyle,
    /** 3.5, semibold */
    val labelStyle: TextStyle
) {
    /** The drawer menu's item titles. */
    val menuTitle: TextStyle get() = itemTitle

    /** The top bar's title. */
    val topBarTitle: TextStyle get() = title

    /** The bookmark popup's confirm button, styled like its dismiss button. */
    val popupButton: TextStyle get() = popupDismiss
}

/** The corner shape the app draws its cards and buttons with. */
class Shapes(val small: CornerBasedShape)

val LocalAppShapes: ProvidableCompositionLocal<Shapes> = staticCompositionLocalOf { CurrentShapes }
