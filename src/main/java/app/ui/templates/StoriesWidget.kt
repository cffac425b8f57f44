package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryPrefData
import com.brivotor.core.ui.screen.story.StoryPrefHelper
import app.shimmer.Surface as WidgetContainer
import app.widget.WidgetHeader
import app.menu2.scaledDp
import app.menu2.scaledDpF
import app.menu2.themeBackground
import widget.usesInnerTopPadding as usesInnerPadding

/**
 * Unseen story owners are listed before fully seen ones.
 */
@Composable
fun renderStories(data: Data) {

    val showcase = remember { StoryPrefHelper() }

    // Without a config the widget renders nothing.
    val config = data.config ?: return

    var spacer = config.widget.padding
    var iconTitleSpacer = config.widgetTitle.spacer
    var visible = config.widgetTitle.text.isNotEmpty() || config.widgetTitle.icon.isActive || config.widgetMore.text.isNotEmpty() || config.widgetMore.icon.isActive
    val sizeParts = config.image.size.split("x")
    // Size is "WxH", so "64x80" gives 64 by 80 dp. Without an "x" both default to 30, and each
    // part must parse as an Int.
    var width = if (sizeParts.isNotEmpty() && sizeParts.size > 1) sizeParts[0].toInt() else 30
    var height = if (sizeParts.isNotEmpty() && sizeParts.size > 1) sizeParts[1].toInt() else 30

    val storiesPref = showcase.loadStories()

    val story2 = ArrayList<Stories>()
    // Both lists keep the order of data.stories.
    val storiesList = ArrayList<Stories>()

    data.stories?.forEach { story ->
        if (story != null) {
            if (isFullySeen(story, storiesPref)) {
                story2.add(story)
            } else {
                storiesList.add(story)
            }
        }
    }

    Column(
        modifier = Modifier
            .themeBackground(config.widget.bgColorDark, config.widget.bgColorLight)
            .padding(
                top = if (usesInnerPadding(config)) 0.dp else scaledDp(spacer.top),
                bottom = scaledDp(spacer.bottom)
            )
    ) {
        if (visible) {
            WidgetHeader(data.config)
        }

        WidgetContainer {
            // A spacer of zero or less falls back to 3.
            val titleGap = if (iconTitleSpacer > 0) scaledDp(iconTitleSpacer) else scaledDpF(3f)

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = scaledDp(spacer.left),
                    top = if (visible) titleGap else if (usesInnerPadding(config)) scaledDp(spacer.top) else 0.dp,
                    end = scaledDp(spacer.right),
                    bottom = if (usesInnerPadding(config)) scaledDp(config.cell.spacer) else 0.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(config.cell.spacer))
            ) {
                StoriesRowContent(storiesList, story2, config, data, width, height, storiesPref)
            }
        }
    }
}

/** A story owner counts as fully seen when each of its story ids is already in the saved list. */
fun isFullySeen(story: Stories, storiesPref: List<StoryPrefData>): Boolean {
    // Saved ids for the owner whose personId matches the name, followed by the current ids.
    val currentIds = story.stories?.map { it?.external }.orEmpty()
    val testString = storiesPref.firstOrNull { it?.personId == story.name }?.stories.orEmpty().plus(
        currentIds
    )

    val groupedByString = testString.groupBy { it }
    // Current ids occurring exactly once are not yet seen. Saved [a,b] and current [a,b]
    // leave nothing, so the owner counts as seen. Saved [a] and current [a,b] leave b, so
    // the owner counts as unseen; saved [a,b,c] with current [a,b] leaves nothing, as c's
    // story has gone. An owner with no ids and no saved entry counts as seen.
    val uniqueStrings = groupedByString.filter { it?.value?.size == 1 && it.key in currentIds }.values.flatten()
    return uniqueStrings.isEmpty()
}
