/*
 * Handles each Resource emitted while the left menu config loads. Error and Success both end the
 * splash, while Idle and Loading are ignored so collection keeps waiting. On Success, the Dimens
 * globals are set before onComplete runs.
 */
package ui.screen.builder

import com.brivotor.core.domain.model.LeftMenuData
import app.menu2.Dimens
import app.menu2.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.splash.SplashInitAction

// Stores the stats settings of the loaded config, then continues the splash.
internal class SplashConfigCollector(
    private val onComplete: SplashInitAction,
    private val viewModel: PageViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val resource = value as Resource<*>
        when (resource) {
            is Resource.Error -> {
                // onComplete runs once per Error or Success emitted.
                onComplete()
            }
            is Resource.Success -> {
                // A Success with null data leaves Dimens unchanged but still completes.
                val leftMenuData = resource.data as LeftMenuData?
                if (leftMenuData != null) {
                    // Each missing link in the stats chain gives a default. For example, a config
                    // without a firebase object yields isCompact false and defaultTitle "test".
                    Dimens.isExpanded =
                        leftMenuData.stats?.gemius?.android?.isActive ?: false
                    Dimens.emptyMessage =
                        leftMenuData.stats?.gemius?.android?.id ?: ""
                    Dimens.isCompact =
                        leftMenuData.stats?.firebase?.isActive ?: false
                    Dimens.defaultTitle =
                        leftMenuData.stats?.firebase?.event?.key ?: "test"
                }
                onComplete()
            }
            is Resource.Idle, is Resource.Loading -> {
                // no-op
            }
        }
    }
}
