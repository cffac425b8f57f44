/*
 * Wraps the two update button labels as row-content lambdas that the update dialog passes to its
 * buttons.
 */
package app.ui.state2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object UpdateButtons {
    val updateNowButton: @Composable RowScope.() -> Unit = { UpdateNowButton() }

    val updateLaterButton: @Composable RowScope.() -> Unit = { UpdateLaterButton() }
}
