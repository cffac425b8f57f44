/*
 * Emits one full-width, fixed-height box per string, each holding centred text and a bottom line.
 * Selection is not stored here: each row compares its position with selectedItemIndex and builds
 * its action from that same index.
 */
package app.ui.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.palette.LineColor
import app.ui.palette.SelectedLineColor
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils

@Composable
fun SelectableTextList(items: java.util.ArrayList<String>) {
    // Rows are matched by position, so two equal strings are still separate rows and only the one
    // at the selected index is highlighted.
    items.forEachIndexed { index, item ->
        val isSelected = selectedItemIndex.intValue == index
        val textColor =
                if (isSelected) LocalAppColors.current.selectedText else LocalAppColors.current.text
        // Remembered per index, so the same ResetSelectionAction instance is reused across
        // recompositions instead of a new one being created each pass.
        val onClick = remember(index) { ResetSelectionAction(index) }

        Box(
                modifier =
                        androidx.lifecycle.v0_2.z(
                                Modifier.fillMaxWidth()
                                        .height(MenuUtils.minPercentToDp(12.5f)),
                                onClick
                        )
        ) {
            // A selected row changes its text in both colour and weight (bold against medium), and
            // the line drawn after the text switches between SelectedLineColor and LineColor.
            Text(
                    text = item,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.0f)),
                    fontWeight =
                            FontUtils.toFontWeight(
                                    if (isSelected) "bold" else "medium"
                            )
            )

            // Underline marking the selected item
            Box(
                    modifier =
                            Modifier.height(MenuUtils.minPercentToDp(0.25f))
                                    .fillMaxWidth()
                                    .background(if (isSelected) SelectedLineColor else LineColor)
                                    .align(Alignment.BottomCenter)
            )
        }
    }
}
