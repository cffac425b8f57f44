/*
 * Fetches exchange-graphics data at the view model's apiPath and maps each emitted Resource onto
 * setState and the exchangeGraphics list. If there is no connection, it posts the no-internet
 * error and makes no request. The flow runs upstream on Dispatchers.IO and emits Loading first.
 * The Loading state it sets is what StartTimerJob checks to skip overlapping ticks.
 */
package app.livescore

import com.brivotor.core.domain.model.ExchangeGraphicsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.menu2.Resource
import config.Constants

class GetExchangeGraphicsDataJob(
    private val viewModel: ExchangeGraphicsViewModel
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        if (viewModel.networkHelper.isConnected()) {
            viewModel.apiPath.let {
                viewModel.repo.getExchangeGraphicsData(it)
            }.flowOn(Dispatchers.IO).onStart {

                emit(Resource.Loading)

            }.catch {

                viewModel.postError("${Constants.ERROR_PREFIX}${it.message} catch")

            }.collect {
                when (it) {
                    is Resource.Success<*> -> {
                        // This is true only for a non-null payload whose status is true; a null
                        // status is treated the same as false.
                        if (it.data != null && (it.data as ExchangeGraphicsData?)?.status == true) {
                            // A null exchangeGraphics list still ends in Error, because the
                            // postError below replaces this Success.
                            viewModel.setState(Resource.Success(null))

                            val resultData = (it.data as ExchangeGraphicsData?)?.exchangeGraphics
                            if (resultData != null) {
                                // Clear-then-add replaces the list on each successful poll rather
                                // than appending to it.
                                viewModel.exchangeGraphics.clear()
                                viewModel.exchangeGraphics.addAll(resultData)
                            } else {
                                viewModel.postError("${Constants.ERROR_PREFIX} Result Data Null")
                            }
                        } else {
                            viewModel.postError("${Constants.ERROR_PREFIX} Result Status false")
                        }
                    }
                    is Resource.Error -> {
                        viewModel.setState(Resource.Error("${Constants.ERROR_PREFIX}${it.message}"))
                    }
                    is Resource.Loading -> {
                        viewModel.setState(Resource.Loading)
                    }
                    is Resource.Idle -> {
                        viewModel.setState(Resource.Idle)
                    }
                }
            }

        } else {
            viewModel.postError(Constants.NO_INTERNET)
        }
    }

}
