/*
 * Loads notification categories and turns them into switch rows. A background request fills the
 * view model's data list, and each change of that list appends one row per category to the shared
 * state list. A row starts switched on when its id is in the comma list given at construction.
 */
package app.settings

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.menu.MenuViewModel
import app.menu2.IntroNotificationData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.getApiLinks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector(
    private val menuViewModel: MenuViewModel,
    private val list: SnapshotStateList<IntroNotificationData>,
    private val searchText: String
) {

    suspend fun collect(scope: CoroutineScope) {
        // The request runs concurrently on the IO dispatcher; collection below starts without
        // waiting for it.
        scope.launch(Dispatchers.IO) {
            menuViewModel.lastRequestDate = getApiLinks().introNotificationSettings
            menuViewModel.getData()
        }

        val flow = snapshotFlow { menuViewModel.dataList.value }

        // collect suspends until the surrounding coroutine is cancelled, so collect() does not
        // return on its own.
        flow.collect(object : FlowCollector<SnapshotStateList<Data>> {
            override suspend fun emit(value: SnapshotStateList<Data>) {
                val data = value.firstOrNull() ?: return

                val categories = data.categories ?: return

                for (obj in categories) {
                    val model = obj ?: continue
                    val id = model.id ?: continue

                    // An id counts as enabled when it matches one entry of the comma list in searchText.
                    val isEnabled = searchText.split(",").map { it.trim() }.contains(id)

                    // Rows are appended without clearing the list.
                    list += IntroNotificationData(
                        switchOnState = mutableStateOf(isEnabled),
                        notification = model
                    )
                }
            }
        })
    }
}
