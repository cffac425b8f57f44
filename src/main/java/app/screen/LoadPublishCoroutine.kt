/*
 * Checks the server's last publish date and refreshes the screen when the published date is newer
 * than the stored one. LoadPublishCoroutine fetches the date on the IO dispatcher only when a URL
 * is configured and the device is online. Failures go to LastPublishDateErrorHandler and results
 * go to LastPublishDateCollector. It then collects viewModel.dateFlow into PublishDateCollector.
 * That collector either calls viewModel.refresh with the given scope and list state, or records
 * the current time as lastFormattedDate.
 */
package app.screen

import androidx.compose.foundation.lazy.LazyListState
import config.Constants
import app.repository.collectLastPublishDate
import app.menu2.Resource
import com.brivotor.core.domain.model.LastPublishDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.menu2.DateFormats
import com.brivotor.core.domain.model.RequestConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Date

class LoadPublishCoroutine(
    private val viewModel: BaseViewModel<Any>,
    private val config: RequestConfig,
    private val scope: CoroutineScope,
    private val state: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val url = config.lastPublish.url
        // An empty URL skips the fetch but still reaches the dateFlow collection below.
        if (url.length != 0) {
            if (viewModel.networkHelper.isConnected()) {
                // settings must be set here; !! throws if it is null.
                val repository = viewModel.settings!!
                val path = iv.r_2.x0(url, "/")
                val lastPublish = flow<Resource<Any>> { collectLastPublishDate(repository, path) }.flowOn(Dispatchers.IO)
                (lastPublish.catch { LastPublishDateErrorHandler(viewModel)(this, it) } as Flow<Resource<LastPublishDate?>>).collect(LastPublishDateCollector(viewModel))
            } else {
                viewModel.emitError(Constants.NO_NETWORK)
            }
        }
        viewModel.dateFlow.collect(PublishDateCollector(viewModel, scope, state, config))
    }
}

class PublishDateCollector<T>(
    private val viewModel: BaseViewModel<T>,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val config: RequestConfig
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A newer publish date refreshes the content, otherwise the current time is stored
        if (value.compareTo(viewModel.lastFormattedDate) > 0) {
            viewModel.refresh(scope, state, config.scrollToTop)
        } else {
            viewModel.lastFormattedDate = DateFormats.longDateFormat.format(Date())
        }
    }
}
