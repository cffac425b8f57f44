/*
 * Renders one album media entry as a vertical stack: an optional tappable image with an index
 * badge and an ad overlay, an optional title, an optional description block, and a gap before the
 * next entry, followed by an optional ad. The class is itself the composable content: it
 * implements @Composable () -> Unit and reads its constructor values each time invoke runs. Each
 * section appears only when its input is present, that is a non-empty imageUrl, title or
 * description, or a non-null adUnit. Inside the image section, a remembered state is filled by the
 * remote image callback and handed to the image ad composable, so the loader's result reaches the
 * overlay. Tapping the image opens the full-image screen, and tapping the badge shares primaryUrl
 * and secondaryUrl.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di.DrawableIds
import app.screen.BaseViewModel
import ads2.showAd as Ads
import ui.screen.builder.defaultColor
import app.shimmer.Surface as AppSurface
import app.menu2.MenuUtils.remoteImage as RemoteImage
import app.menu2.MenuUtils.navigateToScreen
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.shareContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.menu2.applyPadding
import app.menu2.MenuUtils.maxPercentToDp
import app.menu2.minPercentToDp
import app.menu2.configPadding as withPadding
import app.cell.imageSizeInfo as ImageAds
import app.ui.modifier.noRippleClickable
import n0.m0_2 as ListState
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont
import com.brivotor.core.domain.model.AlbumMedia
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DetailAlbumMediasModel
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.calculateImageOffset
import com.brivotor.core.util.getFontSizeOffset
import com.brivotor.core.util.isAdsActive
import com.brivotor.core.util.isDarkTheme

// One album media item: image with index badge, title, description, spacer and an optional ad below.
class AlbumMediaItemContent2(
    val albumMedia: AlbumMedia,
    val imageUrl: String,
    val config: Config,
    val title: String,
    val description: String,
    val index: Int,
    val albumMediasModel: DetailAlbumMediasModel,
    val primaryUrl: String,
    val secondaryUrl: String,
    val albumId: Long,
    val mode: Int,
    val label: String,
    val subtitle: String,
    val stats: Stats?,
    val adIndex: Int,
    val navigator: ListState,
    val callback: BaseViewModel<Any>?
) : @Composable () -> Unit {
    /**
     * Implements the composable lambda shape (@Composable () -> Unit), so an
     * instance can be passed where composable content is expected and read the constructor values
     * at composition time.
     */
    @Composable
    override fun invoke() {
        // Holds the image, title, description and spacer sections. The ad block below is emitted
        // after this column, not inside it, so it lands beside the column in whatever layout hosts
        // this content.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(defaultColor, RectangleShape),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            content = {
                if (imageUrl.isNotEmpty()) {
                    // Wraps the image in config.image.padding. Its Box stacks the image, badge and
                    // ad overlay in one area. The cell height comes from calculateCellWidth, which
                    // gets the media's width and height, or 1 and 2 when either is null. The
                    // image's bottom padding is 6.2 percent with the badge shown and 7.5 percent
                    // without it.
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(defaultColor, RectangleShape)
                                .applyPadding(config.image.padding),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                        content = {
                            Box(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .background(defaultColor, RectangleShape)
                                        .noRippleClickable { navigateToScreen(screen = Screens.FullImage(imageUrl)) },
                                content = {
                                    val cellHeight = calculateCellWidth(config, albumMedia.width ?: 1, albumMedia.height ?: 2)
                                    // Filled by the image loader, read by the image ads
                                    val imageState = remember { mutableStateOf<Any?>(null) }

                                    RemoteImage(
                                        url = imageUrl,
                                        modifier =
                                            Modifier.padding(bottom = if (config.image.showImageIndex == true) minPercentToDp(6.2f) else minPercentToDp(7.5f)).fillMaxWidth().height(cellHeight.dp)
                                    ) {
                                        // Stores whatever the loader hands back. Because
                                        // imageState is a mutable state, this write recomposes the
                                        // ad overlay that reads it.
                                        imageState.value = it
                                    }

                                    if (config.image.showImageIndex == true) {
                                        // Badge pinned to the Box's bottom-end corner, at least 10
                                        // percent wide and 12 percent high. Tapping it shares
                                        // primaryUrl and secondaryUrl with no ripple, while
                                        // tapping anywhere else in the Box opens the full image.
                                        Row(
                                            modifier =
                                                Modifier
                                                    .widthIn(min = minPercentToDp(10.0f))
                                                    .height(minPercentToDp(12.0f))
                                                    .padding(end = minPercentToDp(4.0f), bottom = minPercentToDp(1.0f))
                                                    .align(Alignment.BottomEnd)
                                                    .shadow(elevation = minPercentToDp(0.5f), shape = RoundedCornerShape(minPercentToDp(4.0f)))
                                                    .background(LocalAppColors.current.imageIndexBackground, RectangleShape)
                                                    .noRippleClickable { shareContent(primaryUrl, secondaryUrl) },
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // "sortOrder/albumMediaCount", leaving out whichever part is missing
                                            val title =
                                                buildString {
                                                    // Appends the sort order only when it is non-null,
                                                    // so 3 with a count of 10 gives "3/10".
                                                    albumMedia.sortOrder?.let {
                                                        // Appends albumMedia.sortOrder itself, which is the
                                                        // same non-null value as it.
                                                        append(albumMedia.sortOrder)
                                                    }
                                                    // The count is appended whenever it is non-null,
                                                    // whether or not a sort order exists.
                                                    albumMedia.albumMediaCount?.let {
                                                        // The slash goes in only between two parts: a count
                                                        // of 10 alone gives "10", and a sort order of 3
                                                        // alone gives "3".
                                                        if (albumMedia.sortOrder != null) {
                                                            // Never emitted at the start or end, because it
                                                            // needs both a sort order before it and the count
                                                            // appended right after.
                                                            append("/")
                                                        }
                                                        // If both parts are null the text stays empty, and
                                                        // the start padding below drops to 0.dp so the icon
                                                        // sits alone.
                                                        append(albumMedia.albumMediaCount)
                                                    }
                                                }

                                            // Font size is the body style size plus
                                            // getFontSizeOffset(), so a 14sp body with an offset
                                            // of 2 renders at 16sp. The start padding is 2.5
                                            // percent unless both badge parts are null.
                                            Text(
                                                text = title,
                                                color = LocalAppColors.current.primary,
                                                style = LocalAppFont.current.body,
                                                fontSize = (LocalAppFont.current.body.fontSize.value + getFontSizeOffset()).sp,
                                                modifier =
                                                    Modifier
                                                        .padding(start = if (albumMedia.sortOrder == null && albumMedia.albumMediaCount == null) 0.dp else minPercentToDp(2.5f)),
                                                textAlign = TextAlign.Start
                                            )

                                            // Share icon sized to the badge height of 12 percent
                                            // and fitted inside it. Its empty contentDescription
                                            // gives it no text for accessibility services.
                                            Image(
                                                painter =
                                                    painterResource(
                                                        if (isDarkTheme()) {
                                                            // Drawable used when isDarkTheme() returns true.
                                                            DrawableIds.share_gallery_dark
                                                        } else {
                                                            // Drawable used in the light theme.
                                                            DrawableIds.share_gallery
                                                        }
                                                    ),
                                                contentDescription = "",
                                                modifier =
                                                    Modifier
                                                        .size(minPercentToDp(12.0f)),
                                                alignment = Alignment.Center,
                                                contentScale = ContentScale.Fit
                                            )
                                        }
                                    }

                                    if (isAdsActive()) {
                                        // Runs only while isAdsActive() is true. It gets the image
                                        // config, the offset from calculateImageOffset wrapped in
                                        // Dp, the same cellHeight as the image, and the shared
                                        // imageState, so it sees the image as soon as the loader
                                        // sets it.
                                        ImageAds(
                                            config.image,
                                            Dp(calculateImageOffset(config)),
                                            cellHeight.dp,
                                            imageState
                                        )
                                    }
                                }
                            )
                        }
                    )
                }

                if (title.isNotEmpty()) {
                    // Spans the full width with config.title.padding. TitleTextContent(config,
                    // title) is built and then invoked at once with ().
                    AppSurface(
                        modifier = Modifier.fillMaxWidth().withPadding(config.title.padding),
                        Content = {
                            TitleTextContent(config, title)()
                        }
                    )
                }

                if (description.isNotEmpty()) {
                    // Unlike the title, this surface has no fillMaxWidth, but it does paint
                    // defaultColor behind config.description.padding. The arguments are passed as
                    // they stand: albumId as duration, mode as count, label as category, subtitle
                    // as source, adIndex as index, navigator as scrollState and callback as
                    // searchField.
                    AppSurface(
                        modifier =
                            Modifier
                                .background(defaultColor, RectangleShape)
                                .withPadding(config.description.padding),
                        Content = {
                            AlbumMediaContent(
                                media = albumMedia,
                                description,
                                duration = albumId,
                                count = mode,
                                category = label,
                                source = subtitle,
                                stats = stats,
                                index = adIndex,
                                scrollState = navigator,
                                searchField = callback
                            )()
                        }
                    )
                }

                if (index != albumMediasModel.albumMedias.size - 1) {
                    // Skipped only for the last entry. With 5 medias, index 4 gets no spacer and
                    // indexes 0 to 3 do. Its height is config.cell.spacer passed through
                    // maxPercentToDp.
                    Spacer(modifier = Modifier.height(maxPercentToDp(config.cell.spacer)))
                }
            }
        )

        // Only entries with an adUnit show an ad. Each run of invoke overwrites adUnit.config with
        // a fresh Config whose widget takes the image padding and the card id "ads", so any
        // earlier config on that adUnit is replaced.
        albumMedia.adUnit?.let { adUnit ->
            adUnit.config =
                Config(
                    widget =
                        Config.Widget(
                            padding = config.image.padding,
                            cardId = "ads"
                        )
                )
            // Called with hideAd set to true, adIndex as its index and navigator as screenSize.
            // The same adIndex is also passed to the description block above.
            Ads<Any>(
                adUnit = adUnit,
                screenSize = navigator,
                hideAd = true,
                index = adIndex
            )
        }
    }
}
