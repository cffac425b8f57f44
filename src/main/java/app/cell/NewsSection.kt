/*
 * Builds a podcast-style news cell. From the full Data it derives a list of external slugs and a
 * parallel list of player items, and it bundles them with this cell's title and external value
 * into a ClickItemData for drawContainer. The container's content draws an icon placeholder, the
 * cell's title content beside it and a divider underneath.
 */
package app.cell

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Data
import app.shimmer.Surface as ContentBox
import app.player2.PodcastPlayerItem as NewsItem
import res.R
import config.ExternalLinkType as MediaFormat
import app.menu2.scaledDimen
import app.menu2.scaledDp
import app.ui.palette.DividerColor

/**
 * data supplies this cell's config and card, while allData supplies every news entry for the click
 * lists.
 */
@Composable
fun NewsSection(data: CellData, allData: Data) {
    val config = data.config
    val title = data.cardData.title ?: ""
    val external = data.cardData.external
    // Both lists map allData.news in the same order, so index i in externalList matches index i in
    // playList; when news is null, both lists are null.
    val newSlug = allData.news?.map { it.external ?: "" }
    val newTitle = allData.news?.map {
        NewsItem(
            title = it.title ?: "",
            catName = it.categoryName ?: "",
            image = it.image ?: "",
            url = iv.r_2.x0(it.external ?: "", MediaFormat.MP3.prefix)
        )
    }

    drawContainer(data = data,
        clickItemData = ClickItemData(title = title,
            external = external,
            externalList = newSlug,
            playList = newTitle
        )
    ) { cellData ->
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                imagePlaceholder(config = cellData.config, index = R.drawable.svg_podcast_icon)
                // No start gap when the image is padded on its right side
                val start = if (config.image.padding.right > 0) 0.dp else scaledDp(4f)
                // The content lambda creates a CellContent for this cell and invokes it at once.
                ContentBox(
                    modifier = Modifier.padding(start = start, end = scaledDp(4f)),
                    Content = { CellContent(cellData)() },
                )
            }
            // The divider is inset on both sides by the image's left padding and is 0.5 scaled dp
            // tall.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = scaledDimen(cellData.config.image.padding.left))
                    .height(scaledDp(0.5f)),
                color = DividerColor,
            )
        }
    }
}
