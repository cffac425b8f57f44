/*
 * Hosts one ad unit inside Compose. It builds the platform ad view through an AdViewFactory2
 * factory and refreshes it through a remembered update action. When the composable leaves
 * composition, it destroys whatever ad objects the factory stored in the refs.
 */
package ads2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.domain.model.AdUnit
import kotlin.jvm.internal.Ref
import ui.screen.builder.ScreenContentLambda

@Composable
fun AdContentComposable(
    adUnit: AdUnit,
    visibleState: MutableState<Boolean>,
    adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    maxAdState: MutableState<MaxAd?>,
    nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>,
    maxAdHuaweiState: MutableState<MaxNativeAdView?>,
) {
    // The effect is keyed on Unit, so the cleanup registers once. Its dispose runs only when this
    // composable leaves composition, not when adUnit changes.
    DisposableEffect(Unit) { DisposableAdEffect(visibleState, adManagerViewRef, maxAdViewRef, maxAdState, nativeLoaderRef) }
    val adViewFactory = AdViewFactory2(
        visibleState = visibleState, nativeAdViewState = maxAdHuaweiState, maxAdState = maxAdState, adUnit = adUnit, nativeLoaderRef = nativeLoaderRef, maxAdViewRef = maxAdViewRef, adManagerViewRef = adManagerViewRef,
    )
    // Remembered per adUnit, so recompositions with the same unit reuse one update action.
    val updateAction = remember(adUnit) {
        ScreenContentLambda(visibleState, 2, maxAdHuaweiState, adUnit)
    }
    AndroidView(factory = adViewFactory, update = { updateAction(it) })
}
