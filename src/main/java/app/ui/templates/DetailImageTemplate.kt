/*
 * Shows a detail image card only when the data carries both a detail image model and a config, and
 * wraps it in ConfigContainer. StyledTextImageHeader sizes a full-width box from the configured
 * "WIDTHxHEIGHT" value and loads the remote image into remembered state. On top of the image it
 * layers an optional filter overlay, a centred play icon and a bottom-left column holding category
 * and title. Which layers appear depends on the config's flags and on which model fields are
 * non-null.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ui.titleColor as configColor
import com.brivotor.core.R
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.DetailImageModel
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.getFontSizeOffset as fontSizeOffset
import com.brivotor.core.util.calculateImageOffset
import com.brivotor.core.util.isImageSizeActive as isImageFilterEnabled
import app.shimmer.Surface as CategoryBox
import app.shimmer.WidgetScreen as ConfigContainer
import app.cell.imageSizeInfo as ImageFilterOverlay
import app.compat.CaseDispatchAction
import androidx.compose.runtime.currentComposer
import app.ui.typography.fontFamilyOf
import app.menu2.MenuUtils as UiUtils

@Composable
fun DetailImage(data: Data) {
    // If either the detail image model or the config is null, nothing is composed.
    data.detailImage?.let { model ->
        data.config?.let { config ->
            ConfigContainer(config) {
                StyledTextImageHeader(data = config, detailImageModel = model)
            }
        }
    }
}

@Composable
private fun StyledTextImageHeader(
    data: Config,
    detailImageModel: DetailImageModel,
) {
    // The configured size has the form "WIDTHxHEIGHT"; otherwise a fixed height is used.
    val size = data.image.size.split("x")
    // Only the number of parts matters here: "abc" splits into a single part and takes the
    // fallback height, while "16x9" gives two parts.
    val cond = size.isNotEmpty() && size.size > 1
    // The fallback height is 12.5 scaled dp, the same size the play icon uses.
    val imageSize = UiUtils.scaledDp(12.5f)
    // For "16x9" the height comes from calculateCellWidth(data, 16, 9): the width split into 16
    // parts, times 9. Parts that are not integers make toInt throw.
    val allSize = if (!cond) imageSize else androidx.compose.ui.unit.Dp(calculateCellWidth(data, size[0].toInt(), size[1].toInt()))
    // The box modifier fills the width at the computed height. Its lambda builds a
    // CaseDispatchAction for this model and invokes it.
    val boxImage = androidx.lifecycle.v0_2.z(
        Modifier
            .fillMaxWidth()
            .height(allSize),
    ) {
        CaseDispatchAction(detailImageModel, 11)()
    }
    Box(modifier = boxImage) {
        // The state holds whatever remoteImage reports and survives recomposition. It starts as
        // null and stays null when the model has no image.
        val loadedImage = remember { mutableStateOf<Any?>(null) }
        detailImageModel.image?.let {
            UiUtils.remoteImage(
                it,
                onResult = { result ->
                    loadedImage.value = result
                },
            )
        }

        // The overlay gets the image settings, an offset from calculateImageOffset, the same
        // height as the box and the loaded-image state, so it can react once the load finishes.
        if (isImageFilterEnabled()) {
            ImageFilterOverlay(
                data.image,
                androidx.compose.ui.unit.Dp(calculateImageOffset(data)),
                allSize,
                loadedImage,
            )
        }

        // Any non-null video value shows the play icon; the value itself is not read.
        detailImageModel.haberVideo?.let {
            Image(
                painter = painterResource(R.drawable.play),
                contentDescription = "null",
                modifier = Modifier
                    .size(UiUtils.scaledDp(12.5f))
                    .align(Alignment.Center),
                contentScale = ContentScale.Crop,
            )
        }

        // The column is composed only when at least one of the two is active. The category is
        // emitted first, so it sits above the title.
        if (data.title.isActive || data.category.isActive) {
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                if (data.category.isActive) {
                    CategoryBox(
                        UiUtils.configPadding(Modifier, data.category.padding),
                    ) {
                        CategoryTextContent(data, detailImageModel)(currentComposer, 0)
                    }
                }
                if (data.title.isActive) {
                    // Without a gradient both stops are transparent.
                    val gradientColor =
                        if (!data.title.gradient) {
                            Color.Transparent
                        } else {
                            // With a gradient, the title background fades from transparent at the
                            // top to black at the bottom, drawn at alpha 0.75.
                            Color.Black
                        }
                    // The global offset is added before scaling: an offset of 2 and a title size
                    // of 14 give fontSizeValue(16).
                    val fontSize =
                        UiUtils.toTextUnit(
                            UiUtils.fontSizeValue(fontSizeOffset() + data.title.fontSize),
                        )
                    // A null title shows as empty text. Longer text is cut with an ellipsis after
                    // the configured maxLines.
                    Text(
                        text =
                            detailImageModel.title
                                .orEmpty(),
                        modifier = UiUtils.configPadding(
                            Modifier.background(
                                brush = Brush.verticalGradient(listOf(Color.Transparent, gradientColor)),
                                alpha = 0.75f,
                            ),
                            data.title.padding,
                        ),
                        color = configColor(data, data.title.fontColorDark),
                        fontSize = fontSize,
                        fontFamily = fontFamilyOf(data.title.fontType),
                        lineHeight = UiUtils.lineHeightOf(fontSize),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = data.title.maxLines,
                    )
                }
            }
        }
    }
}
