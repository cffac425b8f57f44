package ads2

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.exoplayer.source.k_2
import app.screen.BaseViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.domain.model.AdUnit
import kotlin.jvm.internal.Ref

/** The banner slot's AndroidView update: while visible, the loaded native ad view is moved into the slot. */
fun updateAdView(view: View, isVisible: MutableState<Boolean>, viewModel: BaseViewModel<*>, nativeViewState: MutableState<*>, unit: AdUnit) {
    if (isVisible.value) view.post(k_2(view as ViewGroup, isVisible, nativeViewState, unit, 6))
}

/** The advertorial's ad view; loadedState turns true once the ad loads, which hides the placeholder text. */
@Composable
fun AdvertorialPlaceholderSlot(loadedState: MutableState<Boolean>, adUnit: AdUnit) {
    val adManagerView = Ref.ObjectRef<AdManagerAdView?>()
    adManagerView.element = remember<AdManagerAdView?> { null }
    val maxAdView = Ref.ObjectRef<MaxAdView?>()
    maxAdView.element = remember<MaxAdView?> { null }
    val ad = remember { mutableStateOf<MaxAd?>(null) }
    val maxAdLoader = Ref.ObjectRef<MaxNativeAdLoader?>()
    maxAdLoader.element = remember<MaxNativeAdLoader?> { null }
    val nativeAdView = remember { mutableStateOf<MaxNativeAdView?>(null) }
    AdContentComposable(adUnit, loadedState, adManagerView, maxAdView, ad, maxAdLoader, nativeAdView)
}
