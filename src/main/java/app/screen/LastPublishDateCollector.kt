/*
 * Copies the utc string of each successful last-publish-date result into dateFlow; other results,
 * null data and null utc leave it unchanged.
 */
package app.screen

import com.brivotor.core.domain.model.LastPublishDate

import kotlinx.coroutines.flow.FlowCollector

import app.menu2.Resource

class LastPublishDateCollector<T>(private val viewModel: BaseViewModel<T>): FlowCollector<Resource<LastPublishDate?>> {
    override suspend fun emit(lastPublishDate: Resource<LastPublishDate?>) {
        val data = (lastPublishDate as? Resource.Success)?.data
        val utc = data?.utc
        if (utc != null) {
            viewModel.dateFlow.value = utc
        }
    }
}
