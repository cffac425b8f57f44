/*
 * Lays out caller content in a Column with top arrangement and start alignment, whose modifier is
 * f_2.e applied with 1f to a plain Modifier.
 */
package app.menu2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ComposableBoxContent(content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = f_2.e(1f, Modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Runs the slot inside the Column's ColumnScope.
        content()
    }
}
