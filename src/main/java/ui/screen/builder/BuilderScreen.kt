/*
 * Shows one builder page for fragmentName by reading two things from PageViewModel: the flow
 * behind scope, collected as state, which picks between starting a load, a loading indicator and
 * an error with retry, and pagesState, which supplies the page whose widgets are drawn. Widgets
 * that pass the isActive filter go one by one to WidgetRenderer.renderWidget inside a LazyColumn,
 * together with this composition's coroutine scope and the page's stats.
 */
package ui.screen.builder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import errorview.ErrorText
import app.ui.components.LoadingIndicator as LoadingView
import app.menu2.ZeroLayoutData
import ui.screen.builder.WidgetRenderer.DefaultBackgroundColor as BackgroundColor
import app.menu2.Resource

@Composable
fun BuilderContent(fragmentName: String?) {
    // The scope is remembered for this composition and is cancelled when BuilderContent leaves it;
    // every rendered widget gets this same scope.
    val scope = rememberCoroutineScope()
    val viewModel = viewModel<PageViewModel>()

    Surface {
        val resource by viewModel.scope.collectAsState()

        when (resource) {

            is Resource.Idle -> {
                // This runs from composition whenever the collected value is Idle, and it reloads
                // with the same fragmentName, which may be null.
                viewModel.loadPage(fragmentName)
            }

            is Resource.Loading -> {
                LoadingView(null)
            }

            is Resource.Success<*> -> {
            }

            is Resource.Error<*> -> {
                // The explicit cast is needed because resource is a delegated property, which
                // Kotlin cannot smart cast. The retry lambda repeats the original load.
                ErrorText(message = (resource as Resource.Error<*>).message) {
                    viewModel.loadPage(fragmentName)
                }
            }
        }

        // Page rendering does not depend on which branch ran above, so any non-null page is drawn
        // next to the loading or error view.
        val pageData = viewModel.pagesState.value

        pageData?.let { page ->
            // Widgets without an explicit isActive flag are shown
            val isActiveAndCountry2 =  page.data?.filter {
                (it.isActive ?: true)
            }

            Box(
                modifier = Modifier.fillMaxWidth().background(BackgroundColor)
            ) {
                LazyColumn(
                    modifier = Modifier.background(BackgroundColor)
                ) {
                    // When page.data is null the filtered list is null too, and the column stays
                    // empty. Here this is the LazyColumn's list scope.
                    isActiveAndCountry2?.let { widgets ->
                        widgets.forEach { widgetData ->
                            WidgetRenderer.renderWidget(this, widgetData,
                                scope, ZeroLayoutData(), null, page.stats, 0)
                        }
                    }
                }
            }
        }
    }
}
