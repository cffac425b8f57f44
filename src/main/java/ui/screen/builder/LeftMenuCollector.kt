/*
 * Applies a left-menu response to AppState and then releases the waiting caller. On Success with
 * meta.isSuccess true, it appends the navigation items and replaces the stats when they are
 * present. Every Success or Error calls onDone once; Loading and Idle do nothing.
 */
package ui.screen.builder

import app.di.AppState
import app.menu2.Resource
import app.splash.PushExternalHandler
import com.brivotor.core.domain.model.LeftMenuData
import kotlinx.coroutines.flow.FlowCollector

class LeftMenuCollector(private val onDone: PushExternalHandler, private val viewModel: PageViewModel) :
    FlowCollector<Resource<LeftMenuData?>> {
    override suspend fun emit(value: Resource<LeftMenuData?>) {
        when (value) {
            is Resource.Loading, is Resource.Idle -> {}

            is Resource.Success<LeftMenuData?> -> {
                value.data?.let { res ->
                    if (res.meta?.isSuccess == true) {
                        // addAll appends to the existing list without clearing it, so a repeated
                        // load adds the items again.
                        res.data?.let { navigationItems ->
                            AppState.navigationItems.addAll(navigationItems)
                        }
                        res.stats?.let { res ->
                            AppState.stats = res
                        }
                    }
                }
                onDone()
            }

            is Resource.Error -> {
                onDone()
            }

        }

    }
}
