/*
 * Shows a message in a modal dialog as centered bold text on a rounded box. Colors come from
 * LocalAppColors, and the sizes come from MenuUtils percentage helpers. Text is limited to one
 * line, so a longer message is cut off.
 */
package app.shimmer

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors

/**
 * Visibility lives only in this composition. The remembered state is not keyed on message, so once
 * the dialog is dismissed it stays hidden even if message changes.
 */
@SuppressLint("ClickableViewAccessibility")
@Composable
fun ShowMessage(message: String) {
    var visible = remember { mutableStateOf(true) }

    if (visible.value) {
        // A dismiss request, such as a back press or an outside tap, sets visible to false, which
        // removes the Dialog on the next recomposition.
        Dialog(
            onDismissRequest = { visible.value = false }
        ) {
            val colors = LocalAppColors.current
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(
                        colors.messageBackground,
                        RoundedCornerShape(MenuUtils.minPercentToDp(2F))
                    )
                    .padding(MenuUtils.minPercentToDp(4F))
            ) {
                // Mesaj metni
                Text(
                    text = message,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(MenuUtils.minPercentToDp(3F)),
                    color = colors.messageText,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(5F)),
                    fontFamily = FontUtils.toFontFamily("bold"),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}
