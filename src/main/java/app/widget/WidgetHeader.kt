/*
 * Builds the header strip at the top of a widget: an optional tinted icon, the title text with an
 * optional remote logo laid over it, and the more control at the end of the row. Every value comes
 * from the Config passed in. widgetTitle drives the icon, text and logo, widgetMore decides how
 * much width the left group gets, and widget supplies the background colors, background image and
 * padding. The invoke operator forwards to render, so both call forms draw the same header. Sizes
 * from config pass through minuteToDp before they are used.
 */
package app.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.isTablet
import app.menu2.MenuUtils
import app.cell.widgetMore
import app.ui.typography.FontUtils

/**
 * Renders the shared widget header (icon + title + logo + more).
 * Styled by config.widgetTitle.* and config.widget.* fields.
 */
object WidgetHeader {

    /** Callers draw the header as WidgetHeader(config). */
    @Composable
    operator fun invoke(config: Config) = render(config)

    @Composable
    fun render(config: Config) {
        // These are local aliases only; the icon size below is read through title.icon, which is
        // the same object as icon.
        val title = config.widgetTitle
        val more = config.widgetMore
        val icon = title.icon
        val logo = title.logo

        // Theme background is only drawn when the widget has no background image
        val bgModifier = Modifier
            .then(
                if (!(config.widget.bgImage?.isNotEmpty() == true)) {
                    // A null bgImage and an empty bgImage both take this branch. For example,
                    // bgImage = "" still draws the dark or light theme color.
                    MenuUtils.ThemeAwareModifier(config.widget.bgColorDark, config.widget.bgColorLight)
                } else Modifier
            )

        // padScale is 4 on tablets and 0 otherwise. It only decides whether the configured top
        // padding applies and is never used as a multiplier.
        val padScale = if (isTablet()) 4 else 0
        // Left, top and right padding come from config, while bottom padding is fixed at zero.
        val startPad = MenuUtils.minuteToDp(config.widget.padding.left)
        val topPad = MenuUtils.minuteToDp(config.widget.padding.top)
        val endPad = MenuUtils.minuteToDp(config.widget.padding.right)

        // Top padding applies only on tablets. For example, padding.top = 8 gives minuteToDp(8) on
        // a tablet and 0.dp on a phone.
        Column(
            modifier = bgModifier
                .padding(start = startPad, top = if (padScale == 4) topPad else 0.dp, end = endPad, bottom = 0.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SpaceBetween pushes the icon-and-title group to the start and the more control to
            // the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is the weight of the icon-and-title group. It is 0.72 when widgetMore shows
                // text or an active icon, leaving room for that control, and 1.0 otherwise.
                val iconSize = if (more.text.isNotEmpty() || more.icon.isActive) 0.72f else 1.0f
                Row(
                    modifier = Modifier.weight(iconSize),
                    horizontalArrangement = Arrangement.spacedBy(MenuUtils.percentToDp(1.5f)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Render icon image
                    if (icon.isActive) {
                        val painter = MenuUtils.rememberImagePainter(icon.image)
                        // The tint is resolved for the current theme but is applied only when
                        // icon.isColorFilter is set; otherwise the image keeps its own colors.
                        val tintColor = getThemeColor(icon.tintColorDark, icon.tintColorLight)
                        // The image has an empty content description and is sized from
                        // title.icon.size through minuteToDp.
                        Image(
                            painter = painter,
                            contentDescription = "",
                            modifier = Modifier.size(MenuUtils.minuteToDp(title.icon.size)),
                            colorFilter = if (icon.isColorFilter) ColorFilter.tint(tintColor) else null,
                        )
                    }

                    // Title text with optional logo on top of it
                    Box(contentAlignment = Alignment.Center) {
                        // Text
                        Text(
                            text = title.text,
                            modifier = Modifier.fillMaxWidth(),
                            color = getThemeColor(title.fontColorDark, title.fontColorLight),
                            fontSize = MenuUtils.spToTextUnit(MenuUtils.minuteToDp(title.fontSize)),
                            fontFamily = FontUtils.toFontWeight(config.widgetTitle.fontType),
                            textAlign = MenuUtils.toTextAlign(title.align),
                            lineHeight = MenuUtils.toLineHeight(
                                MenuUtils.spToTextUnit(MenuUtils.minuteToDp(title.fontSize))
                            ),
                        )

                        // Render logo image; size is given as "WIDTHxHEIGHT"
                        if (logo.isActive) {
                            // Parsing "40x20" gives a width of 40 and a height of 20. A value
                            // without an x, such as "40" or an empty string, splits into one
                            // element and falls back to 30 by 30.
                            val sizes = logo.size.split("x")
                            val widthInt = if (sizes.isNotEmpty() && sizes.size > 1) sizes[0].toInt() else 30
                            val heightInt = if (sizes.isNotEmpty() && sizes.size > 1) sizes[1].toInt() else 30
                            // The logo is centered in the Box over the full-width title text. It
                            // is sized with the same minuteToDp conversion as the other config
                            // sizes and scaled with ContentScale.Fit so it is not cropped.
                            MenuUtils.remoteImage(
                                url = logo.image,
                                modifier = Modifier
                                    .size(MenuUtils.minuteToDp(widthInt), MenuUtils.minuteToDp(heightInt))
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }

                // More button
                widgetMore(config, title.text)
            }
        }
    }
}
