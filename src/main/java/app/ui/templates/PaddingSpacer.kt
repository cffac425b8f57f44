/*
 * Turns the top value of a padding config into a vertical gap, passing it through dpToPx and then
 * using the result as dp; the other sides are ignored.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu2.dpToPx

@Composable
fun PaddingSpacer(padding: Config.Padding) {
    Spacer(
        modifier = Modifier.height(padding.top.dpToPx().dp)
    )
}
