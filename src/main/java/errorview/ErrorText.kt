package errorview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.menu2.scaledDp
import app.ui.typography.LocalAppColors

/**
 * A page's load error: the message centred across the width; tapping it calls [onRetry], which
 * loads the page again.
 */
@Composable
fun ErrorText(message: String, onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onRetry).padding(scaledDp(4f)),
        contentAlignment = Alignment.Center
    ) {
        Text(text = message, color = LocalAppColors.current.textColor, textAlign = TextAlign.Center)
    }
}
