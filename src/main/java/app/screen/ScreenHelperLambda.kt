/*
 * Sets up lifecycle handling for a screen. It finds the request config that matches the view
 * model's lastRequestDate among all config items, then registers a remembered event handler built
 * from the view model, config, scope and list state.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.menu2.findRequestConfig
import com.brivotor.core.util.getAllConfigItems

class ScreenHelperLambda(
    private val viewModel: BaseViewModel<Any>,
    private val state: LazyListState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b11) != 0b10 || !composer.skipping) (@androidx.compose.runtime.Composable {
            val categories = getAllConfigItems()
            // config stays null when no config items exist; a null lastRequestDate is looked up as
            // an empty string.
            val config = if (categories != null) findRequestConfig(viewModel.lastRequestDate ?: "", categories) else null
            val scope = rememberCoroutineScope()
            OnLifecycleEvent(remember(viewModel, config, scope, state) {
                screenEventLambda(viewModel, config, scope, state)
            })
        } as (Composer, Int) -> Unit)(composer, 0) else {
            composer.skipToGroupEnd()
        }
    }
}
