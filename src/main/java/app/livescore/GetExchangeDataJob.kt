/*
 * Fetches exchange data from the repository at the view model's apiPath and turns each emitted
 * Resource into UI state and exchangeList contents. If there is no connection, it posts the
 * no-internet error and skips the request. The flow runs upstream on Dispatchers.IO and emits
 * Loading first. Upstream exceptions are posted as errors ending in " catch".
 */
package app.livescore

import com.brivotor.core.domain.model.ExchangeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.menu2.Resource
import config.Constants

class GetExchangeDataJob(
    private val viewModel: ExchangeViewModel
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        if (viewModel.networkHelper.isConnected()) {
            viewModel.apiPath.let {
                viewModel.repo.getExchangeData(it)
            }.flowOn(Dispatchers.IO).onStart {

                emit(Resource.Loading)

            }.catch {

                viewModel.postError("${Constants.ERROR_PREFIX}${it.message} catch")

            }.collect {
                when (it) {
                    is Resource.Success<*> -> {
                        // A payload counts only if it is non-null and its status is exactly true;
                        // a null or false status posts "Result Status false".
                        if (it.data != null && (it.data as ExchangeData?)?.status == true) {
                            // Success is set before the list is checked, so a null exchange list
                            // ends in Error, because the later postError overwrites it.
                            viewModel.setUiState(Resource.Success(null))

                            val resultData = (it.data as ExchangeData?)?.exchange
                            if (resultData != null) {
                                // Clearing before addAll replaces the old contents, so repeated
                                // fetches never stack duplicate entries.
                                viewModel.exchangeList.clear()
                                viewModel.exchangeList.addAll(resultData)
                            } else {
                                viewModel.postError("${Constants.ERROR_PREFIX} Result Data Null")
                            }
                        } else {
                            viewModel.postError("${Constants.ERROR_PREFIX} Result Status false")
                        }
                    }
                    is Resource.Error -> {
                        viewModel.postError("${Constants.ERROR_PREFIX}${it.message}")
                    }
                    is Resource.Loading -> {
                        viewModel.setUiState(Resource.Loading)
                    }
                    is Resource.Idle -> {
                        viewModel.setUiState(Resource.Idle)
                    }
                }
            }

        } else {
            viewModel.postError(Constants.NO_INTERNET)
        }
    }

}
