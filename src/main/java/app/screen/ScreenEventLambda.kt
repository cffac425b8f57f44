/*
 * Builds a lifecycle callback that, on each resume, checks whether the cached data is stale and
 * reloads it. It uses LoadPublishCoroutine when the config's last publish is active, and the view
 * model's refresh otherwise.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.brivotor.core.domain.model.RequestConfig
import datetime.isTimeExpired
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun screenEventLambda(
    viewModel: BaseViewModel<Any>,
    data: RequestConfig?,
    scope: CoroutineScope,
    listState: LazyListState,
): (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
        // Nothing happens unless there is a next URL and a cached formatted date to compare
        // against.
        if (viewModel.nextUrl != null && viewModel.lastFormattedDate.length > 0) {
            if (data != null && data.isActive) {
                val timeCache = viewModel.lastFormattedDate
                var isStale = true
                try {
                    isStale = isTimeExpired(data.time, timeCache)
                } catch (e: Exception) {
                    // an unreadable cache time counts as stale
                }
                if (isStale) {
                    val lastPublish = data.lastPublish
                    if (lastPublish != null && lastPublish.isActive) {
                        scope.launch {
                            LoadPublishCoroutine(viewModel, data, scope, listState).invoke(this)
                        }
                    } else {
                        // The config's scrollToTop flag decides whether the list jumps back here,
                        // unlike pull-to-refresh in ScreenHelper, which always passes true.
                        viewModel.refresh(scope, listState, data.scrollToTop)
                    }
                }
            }
        }
    }
}
