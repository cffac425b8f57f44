/*
 * Builds the reels screen from the reels config, the view model's UI state and its video list.
 * While videos exist and no error is set, a vertical pager shows one page per video. A lifecycle
 * observer is attached to that pager, and each visible page and list change is reported to the
 * view model. A second container shows a loading indicator or an error message whose retry reloads
 * videos through ReelsEmptyStateEffect.
 */
package app.ui.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.reels.ReelsPlayerContent
import app.reels.ReelsViewModel
import app.ui.topbar.TopBar
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.TopBarHost as SetTopBar
import com.brivotor.core.util.getAllConfigItems
import com.brivotor.core.util.getApiLinks
import com.brivotor.core.util.getThemeColor
import app.shimmer.Surface as Container
import app.ui.components.LoadingIndicator
import app.menu2.findLayoutConfig
import app.menu2.findNavbarConfig
import app.error.ErrorMessage as ErrorContent
import kotlinx.coroutines.launch
import ui.screen.builder.defaultColor

@Composable
fun ReelsScreen() {
    val reelsScreen = getApiLinks().reelsScreen
    val configItems = getAllConfigItems()
    // Both lookups are skipped when no config items are available, so the top bar gets a null
    // navbar config.
    val navbarConfig = if (configItems != null) findNavbarConfig(reelsScreen, configItems) else null
    val layoutConfig = if (configItems != null) findLayoutConfig(reelsScreen, configItems) else null

    val navigationBars = WindowInsets.navigationBars
    // Converts the bottom navigation-bar inset from pixels to dp using the current density; the
    // lifecycle observer receives the result.
    val navigationBarHeight = with(LocalDensity.current) { navigationBars.getBottom(this).toDp() }

    SetTopBar {
        TopBar(Screens.Reels.title, navbarConfig)
    }
    // Without layout config, the shared defaultColor keeps whatever value it already had.
    if (layoutConfig != null) {
        defaultColor = getThemeColor(layoutConfig.bgColorDark, layoutConfig.bgColorLight)
    }

    val viewModel: ReelsViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val videosState = viewModel.videos.collectAsStateWithLifecycle()

    // When an error is set, the pager is not composed at all, even if videos are loaded.
    if (videosState.value.isNotEmpty() && uiState.errorMessage == null) {
        // The page count is a lambda, so the pager follows the list size as more videos arrive.
        val pagerState = rememberPagerState(pageCount = { videosState.value.size })
        val playerManager = viewModel.playerPool

        // Keyed on Unit, so the observer is registered once while this branch stays composed. When
        // the branch leaves composition, the observer is removed and the player pool is released.
        DisposableEffect(Unit) {
            val observer = ReelsLifecycleObserver(viewModel, pagerState, playerManager, navigationBarHeight, videosState)
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                playerManager.release()
            }
        }

        // Restarts whenever the page or the list length changes, so going from page 2 to 3, or
        // from 10 to 20 loaded videos, re-sends the visible index.
        LaunchedEffect(pagerState.currentPage, videosState.value.size) {
            viewModel.onItemVisible(pagerState.currentPage, videosState.value)
        }

        Container(Modifier.fillMaxSize().background(Color.Black)) {
            VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { page -> videosState.value[page].hashCode() },
            ) { page ->
                val video = videosState.value.getOrNull(page)
                // A page with no pool entry, or with a released holder, renders nothing.
                val holder = playerManager.players[page]?.takeIf { !it.released }
                if (holder != null) {
                    // Missing video fields fall back to empty strings, and only the orientation
                    // "horizontal" is passed as true.
                    ReelsPlayerContent(
                        Modifier,
                        holder.player,
                        holder.isPlaying.value,
                        video?.thumbnail ?: "",
                        holder.isLoading.value,
                        video?.title ?: "",
                        video?.description ?: "",
                        video?.orientation == "horizontal",
                    )
                }
            }
        }
    }

    // Loading takes precedence over an error; when neither is set, this container stays empty.
    Container(Modifier.background(Color.Black)) {
        when {
            uiState.isLoading -> LoadingIndicator(null)
            uiState.errorMessage != null -> ErrorContent(uiState.errorMessage ?: "") {
                // The retry runs in the screen's remembered scope, so it is cancelled when the
                // screen leaves composition.
                coroutineScope.launch {
                    ReelsEmptyStateEffect(viewModel, videosState)
                }
            }
            else -> {}
        }
    }
}
