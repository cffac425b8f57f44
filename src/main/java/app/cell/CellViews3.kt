/*
 * Renders the parts of a content cell with Jetpack Compose: date, description, category, spot and
 * title text, the card image with badges and a tablet size overlay, a placeholder image, a
 * divider, and a row with optional text and icon. Each text section reads its switch, colours,
 * sizes and line limits from its own block of data.config. It draws nothing when that block is
 * inactive or the card's field is null or empty, and otherwise passes everything to styledText.
 * imageSection and imagePlaceholder compute width and height the same way, so the placeholder and
 * the loaded image fill the same box. imageSection keeps a remembered state that remoteImage fills
 * and that imageSizeInfo reads on tablets.
 */
@file:JvmName("CellViews3")

package app.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.z
import app.colors.Nav3ContainerBackgroundGray
import app.shimmer.Surface as ContentSurface
import app.ui.typography.fontFamilyOf
import ui.titleColor as getContentSurfaceColor
import app.menu2.lineHeightFor as minPercentLineHeight
import app.menu2.roundedCorners
import app.menu2.configPadding
import app.menu2.dpToPx
import app.menu2.dpToSp
import utils.iconResource as drawableResId
import app.menu2.lineHeightFor
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.quarterStepToDp
import app.menu2.MenuUtils.rememberImagePainter
import app.menu2.MenuUtils.remoteImage
import app.menu2.themedBackground
import app.menu2.MenuUtils.toAlignment
import app.menu2.MenuUtils.toTextAlign
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.CardData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.isTablet

/**
 * Shows cardData.createdDateStr when config.date is active and the string is neither null nor
 * empty. The colour depends on two flags. With isSelected false, the normal dark/light pair is
 * used whatever isNew is. With isSelected true, isNew false picks the deselect pair and isNew true
 * picks the normal pair.
 */
@Composable
fun dateSection(data: CellData, isSelected: Boolean = false, isNew: Boolean = false,
    modifier: Modifier = Modifier) {
    val config = data.config
    val cardData = data.cardData
    if (config.date.isActive && !cardData.createdDateStr.isNullOrEmpty()) {
        val selectedColor = getThemeColor(config.date.fontColorDark, config.date.fontColorLight)
        val deselectedColor = getThemeColor(config.date.fontColorDarkDeselect, config.date.fontColorLightDeselect)
        // Deselect colors only apply when the cell takes part in a selection
        val dateColor = if (!isSelected) {
            getThemeColor(config.date.fontColorDark, config.date.fontColorLight)
        } else if (!isNew) {
            deselectedColor
        } else {
            selectedColor
        }
        // Font size goes through quarterStepToDp and then dpToSp. lineHeightFor derives the line
        // height from that same sp value, so size and line height change together; the other text
        // sections use the same pattern.
        styledText(
            dynamicLines = config.date.isDynamicLines,
            text = cardData.createdDateStr ?: "",
            modifier = modifier.wrapContentHeight(),
            color = dateColor,
            fontSize = dpToSp(quarterStepToDp(config.date.fontSize)),
            fontFamily = fontFamilyOf(config.date.fontType),
            textAlign = toTextAlign(config.date.align),
            lineHeight = lineHeightFor(dpToSp(quarterStepToDp(config.date.fontSize))),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.date.maxLines
        )
    }
}

/**
 * Fills the full width, while the date and category sections only wrap their height. onClickable
 * receives every TextLayoutResult that Text reports through onTextLayout, so the caller can work
 * with the laid-out text.
 */
@Composable
fun descriptionSection(data: CellData, modifier: Modifier = Modifier,
    onClickable: (TextLayoutResult) -> Unit = {}) {
    val config = data.config;
    val cardData: CardData = data.cardData
    if (config.description.isActive && !cardData.description.isNullOrEmpty()) {
        styledText(
            dynamicLines = config.description.isDynamicLines,
            text = cardData.description ?: "",
            modifier = modifier.fillMaxWidth(),
            color = getThemeColor(config.description.fontColorDark, config.description.fontColorLight),
            fontSize = dpToSp(quarterStepToDp(config.description.fontSize)),
            fontFamily = fontFamilyOf(config.description.fontType),
            textAlign = toTextAlign(config.description.align),
            lineHeight = lineHeightFor(dpToSp(quarterStepToDp(config.description.fontSize))),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.description.maxLines,
            onTextLayout = { result -> onClickable(result) }
        )
    }
}

/**
 * Shared renderer for every text section here: a Text inside ContentSurface with all styling
 * passed through. When dynamicLines is true, maxLines is replaced by Int.MAX_VALUE, so the line
 * count never cuts the text. When it is false the configured limit holds; for example, maxLines 2
 * shows at most two lines and ends with an ellipsis. Explicit arguments override the matching
 * fields of style, which defaults to LocalTextStyle.current.
 */
@Composable
@JvmName("styledText")
fun styledText(
    dynamicLines: Boolean,
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontFamily: FontFamily,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean = true,
    maxLines: Int,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    ContentSurface {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = if (dynamicLines) Int.MAX_VALUE else maxLines,
            minLines = minLines,
            onTextLayout = onTextLayout,
            style = style
        )
    }
}

/**
 * Draws the card's remote image in a box sized from config, topped by the icon badge. It adds the
 * video duration badge only when isLarge is true, and the size overlay only on tablets. When
 * config.image.isActive is false nothing is drawn, although the width is still computed.
 */
@Composable
fun imageSection(data: CellData, isLarge: Boolean = true) {
    val config = data.config
    // config.image.size must look like "WxH" with integer parts when the image is active. A
    // hidden image's size is not parsed, so it may be empty.
    val imageSize = config.image.size.split("x")
    val columnCount = config.widget.columnCount
    val widgetPadding = config.widget.padding
    val imagePadding = config.image.padding
    val spacer = quarterStepToDp(config.cell.spacer)
    val noPadding = 0.dp
    val isHeadline = config.widget.template.contains("headline")
    // Horizontal space taken by paddings and column spacing next to the image
    val headlinePadding = (if (isHeadline) {
        quarterStepToDp(widgetPadding.left) + quarterStepToDp(widgetPadding.right)
    } else {
        noPadding
    }) + noPadding
    // The float comparison is exact: only a weight of exactly 1.0f with a non-headline template
    // subtracts the image's own left and right padding, so 0.99f would not. The headline case and
    // the full-weight case exclude each other, so at most one of the two padding pairs ends up in
    // imagePaddingSum.
    val fullWeightImage = config.image.weight == 1.0f && !config.widget.template.contains("headline")
    val imagePaddingSum = headlinePadding + (if (fullWeightImage) {
        quarterStepToDp(imagePadding.left) + quarterStepToDp(imagePadding.right)
    } else {
        noPadding
    })
    val isVertical = config.widget.type == "vertical"
    // With n columns there are n - 1 spacers plus the widget's side padding. For example, 3
    // columns give 2 * spacer plus the widget's left and right padding. This amount is subtracted
    // only when widget.type is "vertical".
    val columnPadding = if (columnCount > 1) {
        spacer * (columnCount - 1) + (quarterStepToDp(widgetPadding.left) + quarterStepToDp(widgetPadding.right))
    } else {
        noPadding
    }
    val imagePaddingPlus = imagePaddingSum + (if (isVertical) columnPadding else noPadding)

    // The width is the weight's share of what minScreenFractionToDp returns for cell.ratio, minus
    // the paddings computed above. For example, if that call returns 400.dp, the weight is 0.5f
    // and the padding is 16.dp, then imageWidth is 184.dp.
    val imageWidth = config.image.weight * minScreenFractionToDp(
        config.cell.ratio
    ) - imagePaddingPlus
    // Keeps the aspect ratio of the configured "widthxheight" size
    val imageHeight = if (config.image.isActive) imageWidth / imageSize[0].toInt() * imageSize[1].toInt() / columnCount else 0.dp
    if (config.image.isActive) {
        // Padding lies outside the sized area. clip comes last, so it rounds the Box content,
        // while the themedBackground step placed before it is not clipped.
        val fixedModifier =
            Modifier
                .configPadding(imagePadding)
                .width(imageWidth)
                .height(imageHeight)
                .themedBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                .clip(RoundedCornerShape(quarterStepToDp(config.image.radius)))
        // The border uses the same radius as the clip, so its outline follows the rounded corners.
        // Its width is borderWidth * 0.25f passed to minPercentToDp; for example, borderWidth 4
        // becomes minPercentToDp(1f).
        val modifierCopy =
            if (!config.image.borderIsActive) fixedModifier else fixedModifier.border(
                minPercentToDp(config.image.borderWidth * 0.25f),
                getThemeColor(config.image.borderColorDark, config.image.borderColor),
                RoundedCornerShape(quarterStepToDp(config.image.radius))
            )
        // A Box stacks its children in call order, so the image is drawn first and the badges and
        // overlay sit on top of it.
        Box(modifier = modifierCopy) {
            val fillModifier = Modifier.fillMaxSize()
            // The image gets its own background only when both the dark and the light colour are
            // non-null.
            val imageModifier =
                if (config.image.bgColorDark != null && config.image.bgColorLight != null) {
                    fillModifier.themedBackground(config.image.bgColorDark, config.image.bgColorLight)
                } else {
                    fillModifier
                }
            // This state is remembered across recompositions of this Box. remoteImage writes its
            // result here through onResult, and imageSizeInfo reads it during composition, so the
            // tablet overlay recomposes once a result arrives.
            val imageState = remember { mutableStateOf<Any?>(null) }
            val imageUrl = data.cardData.image ?: ""
            remoteImage(imageUrl, imageModifier, onResult = { imageState.value = it })
            iconBadge(data)
            if (isLarge) {
                videoDurationBadge(data)
            }
            if (isTablet()) {
                imageSizeInfo(data.config.image, imageWidth, imageHeight, imageState)
            }
        }
    }
}

@Composable
fun imagePlaceholder(config: Config, index: Int) {
    // Repeats imageSection's sizing so the placeholder fills the same box as the loaded image,
    // with the same "WxH" requirement on an active image's size. index goes to painterResource, so it has to be a
    // drawable resource id.
    val imageSize = config.image.size.split("x")
    val columnCount = config.widget.columnCount
    val widgetPadding = config.widget.padding
    val imagePadding = config.image.padding
    val spacer = quarterStepToDp(config.cell.spacer)
    val noPadding = 0.dp
    val isHeadline = config.widget.template.contains("headline")
    val headlinePadding = (if (isHeadline) {
        quarterStepToDp(widgetPadding.left) + quarterStepToDp(widgetPadding.right)
    } else {
        noPadding
    }) + noPadding
    val fullWeightImage = config.image.weight == 1.0f && !config.widget.template.contains("headline")
    val imagePaddingSum = headlinePadding + (if (fullWeightImage) {
        quarterStepToDp(imagePadding.left) + quarterStepToDp(imagePadding.right)
    } else {
        noPadding
    })
    val isVertical = config.widget.type == "vertical"
    val columnPadding = if (columnCount > 1) {
        spacer * (columnCount - 1) + (quarterStepToDp(widgetPadding.left) + quarterStepToDp(widgetPadding.right))
    } else {
        noPadding
    }
    val imagePaddingPlus = imagePaddingSum + (if (isVertical) columnPadding else noPadding)

    val imageWidth = config.image.weight * minScreenFractionToDp(
        config.cell.ratio
    ) - imagePaddingPlus
    val imageHeight = if (config.image.isActive) imageWidth / imageSize[0].toInt() * imageSize[1].toInt() / columnCount else 0.dp
    if (config.image.isActive) {
        Box(
            modifier = Modifier
                .configPadding(imagePadding)
                .width(imageWidth)
                .height(imageHeight)
                .themedBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                .clip(RoundedCornerShape(quarterStepToDp(config.image.radius)))
        ) {
            // The drawable fills the whole clipped box. Unlike imageSection, there is no border,
            // no image background, no badge and no size overlay.
            ContentSurface {
                Image(
                    painter = painterResource(index),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Overlay placed in the top-right corner of the enclosing Box. It lists the configured size
 * string, the drawn area in pixels and, once set, the stored image result. It is skipped when the
 * configured size is empty.
 */
@Composable
@JvmName("imageSizeInfo")
fun BoxScope.imageSizeInfo(
    imgConfig: Config.Image,
    imageWidth: Dp,
    imageHeight: Dp,
    imageState: MutableState<Any?>
) {
    if (imgConfig.size.isNotEmpty()) {
        // Compact mode needs both sides under 100.dp, so 80x80 is compact and 120x80 is not. In
        // compact mode the overlay uses a fixed 7.sp font and the short labels "C=" and "A=".
        val compressed = imageWidth < 100.dp && imageHeight < 100.dp
        val infoFontSize = if (compressed) 7.sp else dpToSp(minPercentToDp(3f))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(quarterStepToDp(imgConfig.radius)))
                .background(Nav3ContainerBackgroundGray)
                .align(toAlignment("topRight"))
        ) {
            Column(modifier = Modifier.padding(minPercentToDp(1f))) {
                val configValue = if (compressed) "C=" else "Cnfg = "
                Text(
                    text = "$configValue${imgConfig.size}",
                    color = Color.White,
                    fontSize = infoFontSize,
                    fontFamily = fontFamilyOf("medium"),
                    lineHeight = lineHeightFor(infoFontSize)
                )
                val areaValue = if (compressed) "A=" else "Area = "
                Text(
                    text = "$areaValue${imageWidth.dpToPx().toInt()}x${imageHeight.dpToPx().toInt()}",
                    color = Color.White,
                    fontSize = infoFontSize,
                    fontFamily = fontFamilyOf("medium"),
                    lineHeight = lineHeightFor(infoFontSize)
                )
                ContentSurface {
                    val loadedImage = imageState.value
                    if (loadedImage != null) {
                        Text(
                            text = "$loadedImage",
                            color = Color.White,
                            fontSize = infoFontSize
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows cardData.categoryName under config.newsType and wraps its height like dateSection. An
 * inactive block or a null or empty category draws nothing.
 */
@Composable
fun newsTypeSection(data: CellData, modifier: Modifier = Modifier) {
    val config = data.config;
    val cardData: CardData = data.cardData
    if (config.newsType.isActive && !cardData.categoryName.isNullOrEmpty()) {
        styledText(
            dynamicLines = config.newsType.isDynamicLines,
            text = cardData.categoryName ?: "",
            modifier = modifier.wrapContentHeight(),
            color = getThemeColor(config.newsType.fontColorDark, config.newsType.fontColorLight),
            fontSize = dpToSp(quarterStepToDp(config.newsType.fontSize)),
            fontFamily = fontFamilyOf(config.newsType.fontType),
            textAlign = toTextAlign(config.newsType.align),
            lineHeight = lineHeightFor(dpToSp(quarterStepToDp(config.newsType.fontSize))),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.newsType.maxLines
        )
    }
}

/**
 * Draws nothing when config.seperator is inactive. In compact mode only the width comes from
 * config, falling back to minPercentToDp(3f) when width is null. Otherwise only the height comes
 * from config, falling back to minPercentToDp(0.25f). Any other size comes from the caller's
 * modifier.
 */
@Composable
fun separator(
    config: Config,
    modifier: Modifier,
    isCompact: Boolean = false
) {
    if (config.seperator.isActive) {
        if (isCompact) {
            HorizontalDivider(
                modifier = modifier
                    .width(config.seperator.width?.let { quarterStepToDp(it) } ?: minPercentToDp(3f)),
                color = getThemeColor(config.seperator.bgColorDark, config.seperator.bgColorLight)
            )
        } else {
            HorizontalDivider(
                modifier = modifier
                    .height(config.seperator.height?.let { quarterStepToDp(it) } ?: (minPercentToDp(0.25f))),
                color = getThemeColor(config.seperator.bgColorDark, config.seperator.bgColorLight)
            )
        }
    }
}

/**
 * A row of optional text and an optional tinted icon, spaced by minPercentToDp(1f) and centred
 * vertically. configSpot, orientation and widgetStyle are passed to onWidgetMoreClick inside the
 * lambda given to the row's modifier. If the text is empty and the icon is inactive, the Row is
 * still laid out but stays empty.
 */
@Composable
fun widgetMore(config: Config, orientation: String, widgetStyle: String = "") {
    val configSpot = config.widgetMore
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .z { onWidgetMoreClick(configSpot, orientation, widgetStyle) },
        horizontalArrangement = Arrangement.spacedBy(minPercentToDp(1f)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (configSpot.text.isNotEmpty()) {
            Text(
                text = configSpot.text,
                color = getThemeColor(configSpot.fontColorDark, configSpot.fontColorLight),
                fontSize = dpToSp(quarterStepToDp(configSpot.fontSize)),
                fontFamily = fontFamilyOf(configSpot.fontType),
                lineHeight = lineHeightFor(dpToSp(quarterStepToDp(configSpot.fontSize)))
            )
        }
        if (configSpot.icon.isActive) {
            // The painter comes from rememberImagePainter for the configured icon image. It is
            // tinted with the icon's dark/light tint pair and sized by icon.size through
            // quarterStepToDp.
            val imageResId = rememberImagePainter(configSpot.icon.image)
            Image(
                painter = imageResId,
                contentDescription = "",
                modifier = Modifier.size(quarterStepToDp(configSpot.icon.size)),
                colorFilter = ColorFilter.tint(
                    getThemeColor(configSpot.icon.tintColorDark, configSpot.icon.tintColorLight)
                )
            )
        }
    }
}

/**
 * Shows cardData.spot at full width under config.spot, with the same activation rule as the other
 * text sections.
 */
@Composable
fun spotSection(data: CellData, modifier: Modifier = Modifier) {
    val config = data.config;
    val cardData: CardData = data.cardData
    if (config.spot.isActive && (!cardData.spot.isNullOrEmpty())) {
        styledText(
            dynamicLines = config.spot.isDynamicLines,
            text = cardData.spot ?: "",
            modifier = modifier.fillMaxWidth(1f),
            color = getThemeColor(config.spot.fontColorDark, config.spot.fontColorLight),
            fontSize = dpToSp(quarterStepToDp(config.spot.fontSize)),
            fontFamily = fontFamilyOf(config.spot.fontType),
            textAlign = toTextAlign(config.spot.align),
            lineHeight = lineHeightFor(dpToSp(quarterStepToDp(config.spot.fontSize))),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.spot.maxLines
        )
    }
}

/**
 * Unlike the other text sections, the colour comes from getContentSurfaceColor, which receives the
 * whole config and only the dark font colour.
 */
@Composable
fun titleSection(data: CellData, modifier: Modifier = Modifier) {
    val config = data.config;
    val cardData: CardData = data.cardData
    // A card may hide its title when the config asks to respect the card's own flag
    val showTitle = if (data.config.title.isActive && !cardData.title.isNullOrEmpty()) {
        // With checkShowTitle on, a missing card flag counts as shown: null or true shows the
        // title, and only false hides it. With checkShowTitle off, the card flag is ignored.
        if (data.config.title.checkShowTitle) cardData.showTitle ?: true else true
    } else {
        false
    }
    if (showTitle) {
        styledText(
            dynamicLines = config.title.isDynamicLines,
            text = cardData.title ?: "",
            modifier = modifier.fillMaxWidth(1f),
            color = getContentSurfaceColor(config, config.title.fontColorDark),
            fontSize = dpToSp(quarterStepToDp(config.title.fontSize)),
            fontFamily = fontFamilyOf(config.title.fontType),
            textAlign = toTextAlign(config.title.align),
            lineHeight = lineHeightFor(dpToSp(quarterStepToDp(config.title.fontSize))),
            overflow = TextOverflow.Ellipsis,
            maxLines = config.title.maxLines
        )
    }
}

/**
 * Drawn in the bottom-right corner of the enclosing Box, only when videoDurationDisplay is neither
 * null nor empty. imageSection calls it only when isLarge is true. Font size and line height both
 * derive from the value 2.75: the size goes through minPercentToDp and then dpToSp.
 */
@Composable
fun BoxScope.videoDurationBadge(data: CellData) {
    if (data.cardData.videoDurationDisplay.isNullOrEmpty().not()) {
        Box(
            modifier = Modifier
                .padding(minPercentToDp(1f))
                .roundedCorners(0.75f)
                .background(Nav3ContainerBackgroundGray)
                .align(toAlignment("bottomRight"))
        ) {
            Text(
                text = data.cardData.videoDurationDisplay ?: "",
                modifier = Modifier.padding(horizontal = minPercentToDp(1f), vertical = minPercentToDp(0.5f)),
                color = Color.White,
                fontSize = dpToSp(minPercentToDp(2.75f)),
                fontFamily = fontFamilyOf("medium"),
                lineHeight = minPercentLineHeight(2.75f)
            )
        }
    }
}

/**
 * Places the config's icon inside the enclosing Box at the alignment that toAlignment returns for
 * icon.position, inset by minPercentToDp(2.5f). drawableResId turns the icon type into a drawable
 * id. ContentScale.Crop makes the drawable fill the icon.size square and trims whatever does not
 * fit.
 */
@Composable
fun BoxScope.iconBadge(data: CellData) {
    val config = data.config
    if (config.icon.isActive) {
        Box(
            modifier = Modifier
                .padding(minPercentToDp(2.5f))
                .align(toAlignment(config.icon.position))
        ) {
            Image(
                painter = painterResource(drawableResId(config.icon.type)),
                contentDescription = "null",
                modifier = Modifier.size(quarterStepToDp(config.icon.size)),
                contentScale = ContentScale.Crop
            )
        }
    }
}
