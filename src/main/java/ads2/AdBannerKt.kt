/*
 * Decides whether an ad slot for a given unit should appear and, if so, hosts the ad's Android
 * view inside Compose. It renders nothing when the app-wide banner flag is set, the unit or its
 * type is null, the unit lacks a url value, or ads are inactive. Otherwise it remembers the
 * visibility, height and native-ad state and creates refs for the three ad view kinds. It hands
 * these to StickyAdCollectJob, AdViewFactory and AdDisposableEffect. The factory fills the refs,
 * and the disposer later destroys whatever they hold. isVisible drives the slot background and the
 * close button, and heightState lets failure callbacks collapse the slot.
 */
package ads2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.util.isAdsActive
import com.brivotor.core.util.isDarkTheme
import kotlin.jvm.internal.Ref
import app.di.AppState
import app.di.DrawableIds
import app.ui.typography.LocalAppColors
import app.screen.BaseViewModel
import androidx.compose.foundation.pager.PagerState as PageState
import app.shimmer.Surface as ContentSurface
import app.menu2.Dimens as AdSettings
import app.menu2.scaledDp
import androidx.compose.foundation.clickable as onClick

@Composable
fun <T> showAdUnit(
    unit: AdUnit?,
    viewModel: BaseViewModel<T>,
    index: Int,
    pageState: PageState
) {
    val isBannerVisible by AppState.isBannerVisible

    // Returns before any state is remembered, so while the app-wide banner flag is true none of
    // the slot is composed.
    if (isBannerVisible) return

    // A null unit and a unit with a null type both stop here, which is why unit is used without
    // null checks below.
    if (unit?.type == null) return

    // True only when the unit has a url object whose checked field is non-empty; a null url gives
    // false.
    val hasUrl = when {
        unit.url != null -> !unit.url?.huawei.orEmpty().isNullOrEmpty()
        else            -> false
    }

    if (!hasUrl || isAdsActive().not()) {
        return
    }


    val hasBtn = AppState.isInfoVisible.value

    // With the info flag set the slot sits 14.9 scaled dp above the bottom; otherwise it has no
    // padding.
    val bottomPadding = when {
        hasBtn -> scaledDp(14.9f)
        else -> scaledDp(0f)
    }

    val isVisible = remember { mutableStateOf(false) }
    // A missing height falls back to 50, so a null unit.height starts the slot at 50.dp. remember
    // keeps that first value, and the factory's callbacks later set it to 0.dp to collapse the
    // slot.
    val height = unit.height ?: 50
    val heightState = remember { mutableStateOf(height.dp) }

    val nativeViewState = remember { mutableStateOf<MaxNativeAdView?>(null) }
    // Plain references captured by the factory and the dispose callback
    val applovinNativeLoader = Ref.ObjectRef<MaxNativeAdLoader?>()
    applovinNativeLoader.element = remember<MaxNativeAdLoader?> { null }
    val maxAdView = Ref.ObjectRef<MaxAdView?>()
    maxAdView.element = remember<MaxAdView?> { null }
    val dfpAdManagerView = Ref.ObjectRef<AdManagerAdView?>()
    dfpAdManagerView.element = remember<AdManagerAdView?> { null }
    val nativeAdState = remember { mutableStateOf<MaxAd?>(null) }

    ContentSurface {
        // Keyed on pageState, so the collect job restarts only when a different pager state is
        // passed in. It receives the same refs and states that the view factory fills.
        LaunchedEffect(pageState) {
            StickyAdCollectJob(
                pageState,
                index,
                isVisible,
                viewModel,
                dfpAdManagerView,
                maxAdView,
                nativeAdState,
                applovinNativeLoader
            )
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = bottomPadding),
        contentAlignment = Alignment.Center
    ) {
        val visible = isVisible.value
        val adBackground = LocalAppColors.current.adBackground
        // The slot stays transparent until something sets isVisible to true.
        val backgroundColor = if (!visible) Color.Transparent else adBackground

        ContentSurface(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightState.value)
                .background(backgroundColor)
        ) {
            // Keyed on Unit, so its cleanup runs once, when this content leaves composition. The
            // cleanup reads the refs at that moment, after the factory has stored the created
            // views.
            DisposableEffect(
                Unit,
                AdDisposableEffect(
                    visibleState = isVisible,
                    viewModel = viewModel,
                    adManagerViewRef = dfpAdManagerView,
                    maxAdViewRef = maxAdView,
                    nativeAdState = nativeAdState,
                    nativeLoaderRef = applovinNativeLoader
                )
            )

            // factory runs when the view is first created and records the loader or view in the
            // matching ref. update runs on recomposition with the current visibility and native
            // view.
            AndroidView(
                factory = AdViewFactory(
                    visibleState = isVisible,
                    nativeViewState = nativeViewState,
                    nativeAdState = nativeAdState,
                    heightState = heightState,
                    adUnit = unit,
                    viewModel = viewModel,
                    nativeLoaderRef = applovinNativeLoader,
                    maxAdViewRef = maxAdView,
                    adManagerViewRef = dfpAdManagerView
                ),
                update = { view ->
                    updateAdView(view, isVisible, viewModel, nativeViewState, unit)
                }
            )
        }

        // Close button shown over a visible sticky ad
        ContentSurface(modifier = Modifier.align(Alignment.TopStart)) {
            // Shown only while an ad is visible and the placeholder setting is on; clicking it
            // calls setLoading(false) on the view model.
            if (isVisible.value && AdSettings.isPlaceholderVisible && !AppState.isBannerVisible.value) {
                val painter = painterResource(
                    if (isDarkTheme()) DrawableIds.svg_sticky_exit_dark else DrawableIds.svg_sticky_exit_light
                )
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(scaledDp(1f))
                        .size(scaledDp(4.5f))
                        .clip(CircleShape)
                        .onClick { viewModel.setLoading(false) }
                )
            }
        }
    }
}
