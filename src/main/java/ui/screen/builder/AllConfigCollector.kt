/*
 * Handles each resource emitted by the all-config flow and acts only on Success. On Success it
 * stores the received list on the App instance, reads the first-run flag from the variant-specific
 * preferences and sets AppState.isRefreshing. It then starts FirstRunShortcutsCoroutine in the
 * view model's scope. Loading, Idle and Error values are ignored.
 */
package ui.screen.builder

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config.getAppVariant
import app.di.AppState
import app.menu2.Resource
import com.brivotor.core.App
import com.brivotor.core.domain.model.AllConfigItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AllConfigCollector(
    private val ext: String, private val scope: CoroutineScope, private val viewModel: PageViewModel
) : FlowCollector<Resource<Any>> {
    override suspend fun emit(value: Resource<Any>) {
        when (value) {
            is Resource.Loading, is Resource.Idle -> {}

            is Resource.Success<Any> -> {
                // The cast fails with ClassCastException if data is not an ArrayList; its element
                // type is not checked at runtime.
                App.AppHolder.getInstance().allConfigItems = value.data as ArrayList<AllConfigItem>

                val app = App.AppHolder.getInstance()
                val preferences =
                    app.getSharedPreferences("sp_" + getAppVariant().name, Context.MODE_PRIVATE)
                // Reads the first-run flag by the requested value type.
                val firstRun: Boolean = when (Boolean::class) {
                    String::class -> preferences.getString("IS_FIRST_RUN", "") as Boolean
                    Int::class -> preferences.getInt("IS_FIRST_RUN", -1) as Boolean
                    // The subject is Boolean::class, so this is the only branch taken; a missing
                    // key reads as true and counts as a first run.
                    Boolean::class -> preferences.getBoolean("IS_FIRST_RUN", true)
                    Float::class -> preferences.getFloat("IS_FIRST_RUN", -1.0f) as Boolean
                    Long::class -> preferences.getLong("IS_FIRST_RUN", -1L) as Boolean
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                AppState.isRefreshing = true
                // emit returns without waiting for this job, which is cancelled with the view
                // model.
                viewModel.viewModelScope.launch {
                    FirstRunShortcutsCoroutine(firstRun, viewModel, scope, ext).run()
                }

            }

            is Resource.Error -> {}

        }
    }

}
