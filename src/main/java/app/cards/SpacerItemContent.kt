/*
 * Emits a WidgetSpacer with the argument 1.0f and an empty Modifier, for use as a lazy list item.
 */
package app.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import vt.VerticalSpacer as WidgetSpacer

@Composable
fun LazyItemScope.SpacerItemContent() {
    WidgetSpacer(1.0f, Modifier)
}
