/*
 * Supplies the menu screen's page data flow. fetchFlow picks a url, passes it through r_2.x0 with
 * "/", and calls the repository with or without the query parameters.
 */
package app.menu

import androidx.compose.runtime.mutableIntStateOf
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.PageData
import iv.r_2
import kotlinx.coroutines.flow.Flow
import app.repository.MainRepository
import app.menu2.NetworkHelper
import app.menu2.Resource

class MenuViewModel(
    repo: MainRepository,
    networkHelper: NetworkHelper
) : BaseViewModel<PageData>(networkHelper) {

    val pageRepo = repo
    var queryParams: Map<String, String>? = null
    val pageState = mutableIntStateOf(0)

    override suspend fun fetchFlow(): Flow<Resource<PageData>>? {
        // A pending nextUrl takes priority over lastRequestDate, and the fixed link path is used
        // only when both are null.
        val url = nextUrl ?: lastRequestDate ?: "v2/link/255639b310"
        val path = r_2.x0(url, "/")
        val params = queryParams
        return if (params != null) {
            pageRepo.fetchPageDataWithParams(path, params)
        } else {
            pageRepo.fetchPageData(path)
        }
    }
}
