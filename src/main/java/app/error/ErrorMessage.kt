package app.error

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.menu2.MenuUtils
import app.ui.typography.LocalAppColors

/**
 * A load error shown over the whole screen: the message in the middle; a tap anywhere runs
 * [onRetry], which loads again.
 */
@Composable
fun ErrorMessage(message: String, onRetry: () -> Any?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onRetry() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            modifier = Modifier.padding(MenuUtils.minPercentToDp(4F)),
            color = LocalAppColors.current.messageText,
            textAlign = TextAlign.Center,
        )
    }
}
