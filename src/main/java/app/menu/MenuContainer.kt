/*
 * Renders a menu page. It configures the Hilt-provided MenuViewModel with the url and query
 * parameters, and looks up navbar and layout settings for that url among the config items. It then
 * shows the top bar, sets the page theme color and lays out the page list inside PageContainer.
 * When query parameters exist and the last load returned status 200, it stores the loaded news
 * entries' external values in preferences.
 */
@file:JvmName("MenuContainer")

package app.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.ScreenHelper as PageContainer
import app.screen.BaseViewModel
import app.screen.StickyHeaderWidgets as PageList
import com.brivotor.core.util.getAllConfigItems
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.observeLifecycleEffect
import app.shimmer.Surface as AppSurface
import app.shimmer.ActionCallback as ScreenType
import ui.screen.builder.defaultColor as pageThemeColor
import app.ui.topbar.TopBar
import app.menu2.MenuUtils
import app.menu2.PreferenceStore
import app.shimmer.ActionCallback

@Composable
fun Menu(
    url: String?,
    title: String,
    actionCallback: ActionCallback? = null,
    queryParams: Map<String, String>? = null,
) {
    // A null or empty url renders nothing and skips all view model setup.
    if (url.isNullOrEmpty()) return

    val topBarKt = hiltViewModel<MenuViewModel>()
    // These fields are rewritten on every recomposition, and fetchFlow reads lastRequestDate and
    // queryParams to choose the path and the repository call.
    topBarKt.lastRequestDate = url
    topBarKt.queryParams = queryParams
    topBarKt.isDataLoaded = true

    val configItems = getAllConfigItems()
    val bgColorDark = configItems?.let { MenuUtils.findNavbarConfig(url, it) }
    val layoutConfig = configItems?.let { MenuUtils.findLayoutConfig(url, it) }
    observeLifecycleEffect {
        TopBar(title, bgColorDark)
    }

    if (layoutConfig != null) {
        pageThemeColor = getThemeColor(layoutConfig.bgColorDark, layoutConfig.bgColorLight)
    }

    Column {
        // Remembered so the scroll position survives recomposition and the same state is shared by
        // the container and the list.
        val lazyListState = rememberLazyListState()
        Box(Modifier.zIndex(0f)) {
            PageContainer(
                @Suppress("UNCHECKED_CAST") (topBarKt as BaseViewModel<Any>),
                actionCallback,
                false,
                lazyListState,
            ) {
                PageList(topBarKt, lazyListState, ScreenType.MENU_PAGER)
            }
        }
    }

    AppSurface {
        if (queryParams != null) {
            if (topBarKt.statusCodeState.intValue == 200) {
                // Saves the loaded news' external values as a quoted, comma-separated list.
                val saved = StringBuilder()
                // Entries without news are skipped, so externals a and b give "a","b", with a
                // trailing comma.
                topBarKt.dataList.value.filter { it.news != null }.forEach { data ->
                    data.news?.forEach { news ->
                        saved.append("\"")
                            .append(news.external)
                            .append("\",")
                    }
                }
                val sharedPreferences = PreferenceStore.getPreferences()
                PreferenceStore.putPreference("BOOKMARK_AGENDA_NEW", saved.toString(), sharedPreferences)
            }
        }
    }
}
