/*
 * Draws a Material badge holding BadgeCountLabel's text, square with both sides from
 * MenuUtils.minPercentToDp(5.0f) and filled with the theme's badge color.
 */
package app.drawer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.Badge
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import app.menu2.MenuUtils
import app.ui.typography.LocalAppColors

/** Shows the count badge while [badgeCount] is positive. */
@Composable
internal fun BadgeHost(badgeCount: MutableIntState) {
    // Zero and negative counts hide the badge entirely, including the -1 that LeftMenuOpenEffect
    // sets when the drawer opens.
    if (badgeCount.intValue > 0) {
        Badge(
            modifier = Modifier.size(
                MenuUtils.minPercentToDp(5.0f),
                MenuUtils.minPercentToDp(5.0f),
            ),
            containerColor = LocalAppColors.current.badgeColor,
        ) {
            BadgeCountLabel(badgeCount)
        }
    }
}
