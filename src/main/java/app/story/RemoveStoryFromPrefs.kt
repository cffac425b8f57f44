/*
 * Works as a no-argument callback. It resets the story view model in a launched coroutine and
 * clears the player's media. It removes storyId from the saved list of the person named by the
 * story and writes the changed list back as JSON under STORY. Last, it hands storyId to
 * handleClickItem.
 */
package app.story

import com.google.gson.Gson
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.ui.screen.story.StoryPrefHelper
import com.brivotor.core.util.handleClickItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.menu2.PreferenceStore

class RemoveStoryFromPrefs(
    val scope: CoroutineScope,
    val viewModel: StoryPlayerViewModel,
    val prefHelper: StoryPrefHelper,
    val story: Stories,
    val storyId: String,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewModel.resetStates()
        }
        viewModel.playerViewModel?.player?.clearMediaItems()
        // A null name becomes empty, and only the first entry whose personId matches it is
        // touched.
        val personId = story.name.orEmpty()

        // Eski saklı haberleri yükleyelim
        val existing = prefHelper.load()
        val gson = Gson()

        // Belirtilen kişiyi bul ve o kişideki story listesinden şu an izleneni sil
        var dataList = ArrayList(existing)
        val person = dataList.firstOrNull { it.personId == personId }
        if (person != null) {
            // When the story is not in the list, nothing is written and the stored preference
            // stays as it was.
            val removed = person.stories.any { it == storyId }
            if (removed) {
                person.stories.remove(storyId)


                // Değişiklikleri kaydet
                val newJson = gson.toJson(dataList)
                PreferenceStore.putPreference("STORY", newJson, PreferenceStore.getPreferences())
            }
        }
        handleClickItem(
            clickItemData = ClickItemData(
                external = storyId,
            )
        )
    }
}
