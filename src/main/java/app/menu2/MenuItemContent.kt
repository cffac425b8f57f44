/*
 * Draws one menu entry as a row of leading space, the item's image and, when shown, its
 * single-line title, using the app's theme colors and typography. The titleType value "hideTitle"
 * switches the entry to an image-only layout with a larger fixed image size. Sizes pass through
 * widthScaledDp and heightScaledDp, so they scale rather than staying fixed dp.
 */
package app.menu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont as LocalAppTypography
import com.brivotor.core.domain.model.MenuItem
import app.menu2.scaledDp as widthScaledDp
import app.menu2.MenuUtils.maxPercentToDp as heightScaledDp
import app.menu2.MenuUtils.rememberImagePainter as rememberUrlPainter

class MenuItemContent(private val item: MenuItem) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.wrapContentWidth()
        ) {
            Spacer(modifier = Modifier.width(widthScaledDp(7.8f)))
            // Drives both the image size below and whether the title is drawn.
            val isTextHidden = item.titleType == "hideTitle"
            val imageUrl = item.image
            val isColorFilterEnabled = item.isColorFilter
            val tint = LocalAppColors.current.contentColor
            // When isColorFilter is set, SrcIn keeps the image's shape but paints it in the
            // content color, matching the title text.
            Image(
                painter = rememberUrlPainter(imageUrl),
                contentDescription = "",
                colorFilter = if (isColorFilterEnabled) ColorFilter.tint(tint, BlendMode.SrcIn) else null,
                modifier = if (isTextHidden) {
                    // Image-only entries get a fixed width and height, while titled ones fix only
                    // the height and let the width follow the image.
                    Modifier.size(widthScaledDp(37.5f), widthScaledDp(70.4f))
                } else {
                    Modifier.height(widthScaledDp(7.0f))
                }
            )
            Spacer(modifier = Modifier.width(widthScaledDp(2.5f)))
            // An empty title draws no Text, yet the spacer before it still adds its gap.
            if (item.title.isNotEmpty() && item.titleType != "hideTitle") {
                Text(
                    text = item.title,
                    modifier = Modifier.padding(vertical = heightScaledDp(1.5f)),
                    color = LocalAppColors.current.contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.menuTitle
                )
            }
        }
    }

}
