/*
 * Draws the menu item's image as an icon sized from MenuUtils.minPercentToDp(7f), tinted with the
 * theme's icon color, with an empty content description.
 */
package app.drawer

import androidx.compose.foundation.layout.size

/** Menu-item icon inside a BadgedBox, tinted with the app's icon color. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.layout.BoxScope.MenuItemBadgeIcon(
    menuItem: com.brivotor.core.domain.model.MenuItem,
) {
    val j = 7f
    androidx.compose.material3.Icon(
        painter = app.menu2.MenuUtils.rememberImagePainter(menuItem.image),
        contentDescription = "",
        modifier = androidx.compose.ui.Modifier.size(app.menu2.MenuUtils.minPercentToDp(j)),
        tint = app.ui.typography.LocalAppColors.current.iconColor,
    )
}
