/*
 * Suspends while it fetches external content for a URL and routes it into the view model's Compose
 * states. Callers must run it inside a coroutine. It does not touch job itself.
 */
package ui.screen.builder

import app.menu2.Resource
import config.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.repository.NewsExternalCollector

internal suspend fun NewsExternalFromUrlViewModel.getNewsExternal(url: String) {
    if (networkHelper.isConnected()) {
        val map = mapOf("url" to url)
        flow(NewsExternalCollector(map, null, repo)).flowOn(Dispatchers.IO).collect { result ->
            when (result) {
                is Resource.Success -> {
                    val news = result.data
                    // Content counts only when status is true and external is non-empty; any other
                    // reply writes a fixed error message instead.
                    if (news?.status == true) {
                        val ext = news.external
                        // An empty string is treated like null, so externalText keeps its previous
                        // value.
                        if (!ext.isNullOrEmpty()) {
                            externalText.value = ext
                        } else {
                            errorMessage.value = "External null veya boş döndü"
                        }
                    } else {
                        errorMessage.value = "Hata Oluştu"
                    }
                }
                is Resource.Error -> { errorMessage.value = result.message }
                is Resource.Loading -> {
                    // no-op
                }
                is Resource.Idle -> {
                    // no-op
                }
            }
        }
    } else {
        // No request is made offline.
        errorMessage.value = Constants.noConnectionMessage
    }
}
