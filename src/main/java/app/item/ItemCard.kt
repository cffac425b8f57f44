/*
 * Draws a notification card over a dimmed full-screen backdrop, with a title, body text, an
 * optional image from an already loaded painter, and two buttons. ItemScreen hosts it inside a
 * Dialog and passes the painter only after its load has settled, so the card reads the painter's
 * state instead of waiting on it. The close button pops the app router's back stack. The second
 * button passes the token, the payload and the view model to a ClickHandler built at click time.
 */
package app.item

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.menu2.scaledDp as sizeDp
import push.PushPayload
import com.brivotor.core.App
import s1.composableOf
import app.ui.palette.ButtonBorder
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.roundedCorners as rounded
import app.menu2.scaledSp
import ui.screen.builder.NotificationViewModel

/**
 * item is nullable here, but the second button's handler asserts it is non-null, so callers must
 * pass a payload; ItemScreen returns before composing when its payload is null.
 */
@Composable
fun ItemCard(
    item: PushPayload?,
    imageState: AsyncImagePainter,
    token: String,
    viewModel: NotificationViewModel
) {
    val colors = LocalAppColors.current

    // Fills the whole dialog window with a 20% black scrim and centres the card in it;
    // usePlatformDefaultWidth false in ItemScreen lets this box span the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Black.copy(alpha = 0.2f),
                RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 90% of the available width; its height follows its content.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(colors.cardBackground, RectangleShape)
                .padding(scaledDp(4f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sizes go through scaledDp and then dpToSp. Line heights get the same scaled value, 6
            // for the title and 4.5 for the body, so lines sit tightly.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item?.title.toString(),
                color = colors.titleText,
                fontSize = dpToSp(scaledDp(6f)),
                fontFamily = FontUtils.toFontFamily("bold"),
                lineHeight = scaledSp(6f)
            )
            Spacer(modifier = Modifier.height(scaledDp(3f)))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = item?.content.toString(),
                color = colors.bodyText,
                fontSize = dpToSp(scaledDp(4.5f)),
                fontFamily = FontUtils.toFontFamily("regular"),
                lineHeight = scaledSp(4.5f)
            )
            Spacer(modifier = Modifier.height(scaledDp(3f)))

            // The image block is skipped when the payload has no image, when the string is empty,
            // or when it is the literal text "null".
            item?.image?.let { imageUrl ->
                if (imageUrl.isNotEmpty() && imageUrl != "null") {
                    // Only a successful load draws anything. On Error the card still shows its
                    // text and buttons without an image, which is why the host opens the dialog on
                    // either state.
                    if (imageState.state is AsyncImagePainter.State.Success) {
                        val size = imageState.intrinsicSize
                        // Taller than wide: cap the height instead of filling the width
                        val isPortrait = size != Size.Unspecified && size.height > size.width

                        // An unspecified intrinsic size counts as landscape. Example: an 800×1200
                        // image is portrait, so its height is capped and it uses Fit; a 1200×800
                        // image fills the card width with FillWidth and takes whatever height that
                        // gives.
                        val imageModifier = if (isPortrait) {
                            Modifier.heightIn(max = sizeDp(50f))
                        } else {
                            Modifier.fillMaxWidth()
                        }

                        // contentDescription is null, so accessibility services skip the image.
                        Image(
                            painter = imageState,
                            contentDescription = null,
                            modifier = rounded(1.5f, imageModifier),
                            contentScale = if (isPortrait) ContentScale.Fit else ContentScale.FillWidth
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(scaledDp(6f)))
            // Both buttons take weight 1f, so they split the row's width equally after the fixed
            // 6-unit spacer.
            Row {
                // remember without keys keeps one lambda for the card's lifetime. That lambda
                // looks up the app holder's router when clicked, not during composition.
                OutlinedButton(
                    // Close leaves the dialog's route.
                    onClick = remember { { App.getAppHolder().router.popBackStack(); Unit } },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    shape = RoundedCornerShape(scaledDp(4.75f)),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = colors.secondaryButton),
                    border = BorderStroke(scaledDp(0.1f), ButtonBorder),
                    content = composableOf(OutlinedButtons.closeButtonContent)
                )
                Spacer(modifier = Modifier.width(scaledDp(6f)))
                // Keyed on token, item and viewModel, so a new payload or token rebuilds the
                // lambda instead of reusing stale values. Every click constructs and invokes a
                // fresh ClickHandler with 0 as its second argument.
                OutlinedButton(
                    onClick = remember(token, item, viewModel) {
                        {
                            ClickHandler(token, 0, item!!, viewModel)()
                        }
                    },
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    shape = RoundedCornerShape(scaledDp(4.75f)),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.primaryButton),
                    border = BorderStroke(0.dp, Color.Transparent),
                    content = composableOf(OutlinedButtons.showButtonContent)
                )
            }
        }
    }
}
