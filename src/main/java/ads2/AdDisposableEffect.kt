/*
 * Adapts ad cleanup to the lambda shape DisposableEffect expects. Invoking it ignores the scope
 * and returns an AdDisposer built from the same visibility state, view model, view refs and native
 * ad state. Because it passes the refs themselves, cleanup sees whatever views they hold at
 * dispose time rather than at creation.
 */
package ads2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlin.jvm.internal.Ref
import app.screen.BaseViewModel

class AdDisposableEffect(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: BaseViewModel<*>,
    private val adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    private val maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    private val nativeAdState: MutableState<MaxAd?>,
    private val nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return AdDisposer(
            visibleState,
            viewModel,
            adManagerViewRef,
            maxAdViewRef,
            nativeAdState,
            nativeLoaderRef
        )
    }
}
