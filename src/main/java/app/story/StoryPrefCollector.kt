/*
 * Records which stories a person has seen. When the pager reaches this collector's page, the
 * current story's external value is added to that person's entry in the list from prefHelper. The
 * whole list is then saved back as JSON under "STORY".
 */
package app.story

import androidx.compose.runtime.MutableIntState
import app.menu2.PreferenceStore
import app.keys.AppUtils
import com.google.gson.Gson
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryPrefData
import com.brivotor.core.ui.screen.story.StoryPrefHelper
import kotlinx.coroutines.flow.FlowCollector

class StoryPrefCollector(private val pageIndex: Int, private val prefHelper: StoryPrefHelper, private val stories: Stories, private val storyList: List<Stories.Story>, private val indexState: MutableIntState,) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Emissions for any other page are ignored.
        if (value == pageIndex) {
            // A null name becomes an empty key, and entries are matched on personId against it.
            val name = stories.name ?: ""
            val external = storyList[indexState.intValue]?.external ?: ""
            val gson = Gson()
            val storiesList = prefHelper.loadStories().toMutableList()
            val existingPref = storiesList.firstOrNull { it.personId == name }
            if (existingPref == null) {
                // If the person has no entry yet, one is created holding just this story.
                storiesList.add(StoryPrefData(name, AppUtils.newArrayList(external)))
                PreferenceStore.putPreference("STORY", gson.toJson(storiesList), PreferenceStore.getPreferences())
            } else {
                // Drops the oldest seen story once the list grows past 50 entries
                if (existingPref.stories.size > 50) existingPref.stories.removeAt(0)
                // Duplicates are not added. The trim runs first, even when the value is already
                // present, so a list of 51 drops to 50 and then goes back to 51 with a new story.
                if (existingPref.stories.none { it == external }) existingPref.stories.add(external)
                PreferenceStore.putPreference("STORY", gson.toJson(storiesList), PreferenceStore.getPreferences())
            }
        }
    }
}
