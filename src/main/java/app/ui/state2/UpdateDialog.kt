/*
 * Builds a modal update dialog from a CheckVersion: a title row, a divider, the message, an
 * optional panel of feature entries, then the buttons. Whether it shows is held in one remembered
 * boolean that starts true. The close icon and the later button set it false, and after that the
 * Dialog leaves composition. In the shown code nothing sets it back to true. Back press and
 * outside taps are turned off in the dialog properties, so a forced update has no control here
 * that hides it.
 */
package app.ui.state2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.di.Drawables
import app.menu2.MenuUtils
import app.ui.palette.BorderColor
import app.ui.palette.ButtonColor
import app.ui.palette.DividerColor
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.roundedCorners
import app.menu2.lineHeightFor as textLineHeight
import com.brivotor.core.domain.model.CheckVersion

/**
 * Shows the update dialog for [version] with its title, message and the list of new features.
 * The close icon and the "later" button are only offered when the update is not forced;
 * both hide the dialog and call [onClickLater].
 */
@Composable
fun showUpdateDialog(version: CheckVersion, onClickLater: () -> Unit) {
    // Remembered per call site with no key, so a hidden dialog stays hidden across recompositions,
    // even if a different CheckVersion is passed in later.
    val showDialog = remember { mutableStateOf(true) }
    if (showDialog.value) {
        // usePlatformDefaultWidth is off, so the 0.9 width fraction below is taken from the whole
        // window and not from the platform's default dialog width.
        Dialog(
          onDismissRequest = { showDialog.value = false },
          properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
          ),
          content = {
            Column(
              modifier = roundedCorners(2.75f, Modifier.fillMaxWidth(0.9f))
                .background(LocalAppColors.current.dialogBackground)
                .padding(all = MenuUtils.dp(4f)),
              verticalArrangement = Arrangement.spacedBy(MenuUtils.dp(2.5f), Alignment.CenterVertically),
              horizontalAlignment = Alignment.CenterHorizontally
            ) {
              // SpaceBetween keeps the title at the left and pushes the close icon, when there is
              // one, to the right edge.
              Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
              ) {
                Text(
                  text = version.title,
                  color = LocalAppColors.current.textColor,
                  fontSize = MenuUtils.dpToTextUnit(MenuUtils.dp(4f)),
                  fontFamily = FontUtils.toFontWeight("bold"),
                  lineHeight = textLineHeight(4f)
                )
                // A forced update gets no close icon, so the title row offers no way out.
                if (!version.isForce) {
                  Image(
                    painter = painterResource(Drawables.svg_update_popup_exit),
                    contentDescription = "",
                    modifier = Modifier
                      .size(MenuUtils.dp(3.5f))
                      .clickable {
                        // The dialog is hidden first and the caller is told after. The later
                        // button below runs the same two steps in the same order.
                        showDialog.value = false
                        onClickLater()
                      },
                    colorFilter = ColorFilter.tint(LocalAppColors.current.textColor)
                  )
                }
              }
              // Thicker than the 0.175 dividers between feature entries, so it sets the title
              // apart from the body.
              HorizontalDivider(thickness = MenuUtils.dp(0.25f), color = BorderColor)
              Text(
                text = version.message,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.textColor,
                fontSize = MenuUtils.dpToTextUnit(MenuUtils.dp(3.75f)),
                fontFamily = FontUtils.toFontWeight("regular"),
                lineHeight = textLineHeight(3.75f)
              )
              // isNullOrEmpty treats a missing list and an empty list alike, so an empty panel is
              // never drawn.
              if (!version.whatsNew.isNullOrEmpty()) {
                Column(
                  modifier = roundedCorners(3f, Modifier.fillMaxWidth())
                    .background(LocalAppColors.current.panelBackground)
                    .padding(all = MenuUtils.dp(4f))
                ) {
                  // The list is read again from version, so the null check is repeated here. Each
                  // entry renders only its featured text.
                  version.whatsNew?.let { items ->
                    items.forEachIndexed { index, item ->
                      Text(
                        text = item.featured,
                        color = LocalAppColors.current.textColor,
                        fontSize = MenuUtils.dpToTextUnit(MenuUtils.dp(3.75f)),
                        fontFamily = FontUtils.toFontWeight("regular"),
                        lineHeight = textLineHeight(3.75f)
                      )
                      // Separator between entries, none after the last one
                      if (index < items.size - 1) {
                        // For three entries, indexes 0 and 1 each get a gap, a divider and a gap,
                        // and index 2 gets none, so the panel ends on text.
                        Spacer(modifier = Modifier.height(MenuUtils.dp(1.25f)))
                        HorizontalDivider(thickness = MenuUtils.dp(0.175f), color = DividerColor)
                        Spacer(modifier = Modifier.height(MenuUtils.dp(1.25f)))
                      }
                    }
                  }
                }
              }
              // The outer Column's spacedBy applies only to its direct children, so the buttons
              // stacked in this inner Column have no gap between them.
              Column {
                // Styled with buttonColors and a zero-width transparent border, so it shows as a
                // solid ButtonColor fill with no outline.
                OutlinedButton(
                  onClick = {},
                  modifier = Modifier.fillMaxWidth(),
                  shape = RoundedCornerShape(MenuUtils.dp(1.5f)),
                  colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
                  border = BorderStroke(0.dp, Color.Transparent),
                  content = UpdateButtons.updateNowButton,
                )
                // Shown only when the update is not forced. Its transparent fill and thin
                // BorderColor outline set it apart from the filled button above.
                if (!version.isForce) {
                  OutlinedButton(
                    onClick = {
                      showDialog.value = false
                      onClickLater()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(MenuUtils.dp(1.5f)),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
                    border = BorderStroke(MenuUtils.dp(0.1f), BorderColor),
                    content = UpdateButtons.updateLaterButton,
                  )
                }
              }
            }
          }
        )
    }
}
