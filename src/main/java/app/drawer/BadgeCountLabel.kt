/*
 * Renders the badge count as text, with a font size derived from 2.5 through
 * MenuUtils.minPercentToDp and spToTextUnit.
 */
package app.drawer

/** Count text shown inside the badge. */
@androidx.compose.runtime.Composable
internal fun androidx.compose.foundation.layout.RowScope.BadgeCountLabel(
    badgeCount: androidx.compose.runtime.MutableIntState,
) {
    // The same 2.5 feeds the text size.
    val j = 2.5f
    androidx.compose.material3.Text(
        text = badgeCount.intValue.toString(),
        fontSize = app.menu2.MenuUtils.spToTextUnit(app.menu2.MenuUtils.minPercentToDp(j)),
        color = androidx.compose.ui.graphics.Color(d2.u_2.f.toULong()),
    )
}
