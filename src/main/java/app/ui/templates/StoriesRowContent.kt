/*
 * Adds one lazy list item per story, taking storyList followed by storyIdList, and builds each
 * item's row from the combined list.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyListScope
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stories

internal fun LazyListScope.StoriesRowContent(
    storyList: ArrayList<Stories>,
    storyIdList: ArrayList<Stories>,
    config: Config,
    data: Data,
    startIndex: Int,
    tabCount: Int,
    tabList: List<com.brivotor.core.domain.model.StoryPrefData>
) {
    val list = storyList + storyIdList
    list.forEachIndexed { index, story ->
        item {
            // The index runs over the combined list, so with 3 stories and 2 id stories the id
            // stories get indexes 3 and 4. Each item receives its own fresh ArrayList copy of the
            // list.
            StoriesRowItem(
                config,
                data,
                story,
                startIndex,
                tabCount,
                ArrayList(list),
                index,
                tabList
            )(this)
        }
    }
}
