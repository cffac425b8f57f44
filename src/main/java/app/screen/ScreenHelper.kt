/*
 * Provides the shared scaffold for list screens: a bottom loading animation, a wrapper that
 * forwards lifecycle events to a callback, and ScreenHelper, which ties a view model to loading
 * and refreshing. When not refreshing, ScreenHelper loads data once per view model and registers
 * screenEventLambda through OnLifecycleEvent so a resume can trigger a reload. It then stacks the
 * caller's content under ScreenList and the indicator inside a box that takes pull-to-refresh.
 * When refreshing is true it shows only the caller's content, with no load, lifecycle hook, list
 * or indicator.
 */
package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui.palette.ScreenBackgroundColor
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brivotor.core.R
import com.brivotor.core.util.isTablet
import com.brivotor.core.util.getAllConfigItems
import app.menu2.findRequestConfig
import app.shimmer.ActionCallback as ScreenAction
import app.shimmer.Surface as ScreenSurface
import app.menu2.scaledDp
import kotlinx.coroutines.launch
import app.ui.typography.LocalAppColors

/**
 * Renders nothing when show is false; otherwise the animation is 25 scaled dp, centred at the
 * bottom, 12.5 scaled dp above the edge.
 */
@Composable
fun LottieLoading(show: Boolean) {
    if (show) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = scaledDp(12.5f)),
            contentAlignment = Alignment.BottomCenter
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(scaledDp(25f)),
                isPlaying = show,
            )
        }
    }
}


@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // rememberUpdatedState lets the one registered observer call the latest onEvent without being
    // re-registered on every recomposition.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new lifecycle owner removes the observer from the old lifecycle
    // before adding one to the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScreenHelper(
    viewModel: BaseViewModel<Any>,
    action: ScreenAction?,
    refreshing: Boolean = false,
    lazyListState: LazyListState,
    content: (@Composable () -> Unit)?,
) {
    val scope = rememberCoroutineScope()
    if (!refreshing) {
        // Keyed on viewModel, so loadData runs once per view model instance rather than on each
        // recomposition; the empty onDispose leaves a running load to the remembered scope.
        DisposableEffect(viewModel) {
            scope.launch {
                viewModel.loadData()
            }
            onDispose { }
        }
        ScreenSurface {
            val lifecycleScope = rememberCoroutineScope()
            // The request config is chosen from all config items by the view model's last request
            // date, and reloads launch in this surface's own remembered scope.
            OnLifecycleEvent(screenEventLambda(viewModel, getAllConfigItems().let { findRequestConfig(viewModel.lastRequestDate ?: "", it) }, lifecycleScope, lazyListState))
        }
    }
    if (refreshing) {
        ScreenSurface(
            modifier = Modifier.fillMaxWidth(),
            containerColor = ScreenBackgroundColor,
        ) {
            content?.invoke()
        }
    } else {
        // The indicator state follows viewModel.isRefreshing, so the spinner stays until the view
        // model clears that flag.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = viewModel.isRefreshing,
            onRefresh = { viewModel.refresh(scope, lazyListState, true) },
        )
        // Pull to refresh is only attached while the view model allows it
        Box(
            modifier = if (viewModel.pullRefreshEnabled.value) Modifier.pullRefresh(pullRefreshState) else Modifier
        ) {
            ScreenSurface(
                modifier = Modifier.fillMaxWidth(),
                containerColor = ScreenBackgroundColor,
            ) {
                content?.invoke()
            }
            ScreenSurface {
                ScreenList(viewModel, action, scope, lazyListState)
            }
            // Keyed on Unit, so onScreenDisposed runs only when this non-refreshing branch leaves
            // composition, not when the view model changes.
            DisposableEffect(Unit) {
                onDispose {
                    viewModel.onScreenDisposed()
                }
            }
            // Drawn last in the box so it sits above the content and list, and it is doubled in
            // size on tablets.
            PullRefreshIndicator(
                refreshing = viewModel.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .scale(if (!isTablet()) 1f else 2f)
                    .align(Alignment.TopCenter),
                backgroundColor = Color.Red,
                contentColor = LocalAppColors.current.pullRefreshIndicator,
            )
        }
    }
}
