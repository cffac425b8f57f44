/*
 * Builds the cleanup result for a DisposableEffect, so a caller can return it from the effect
 * block and have the ad refs and states released on disposal. Nothing happens when the effect
 * starts.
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

fun DisposableEffectScope.DisposableAdEffect(
    loadedState: MutableState<Boolean>,
    adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    maxAdState: MutableState<MaxAd?>,
    nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>,
): DisposableEffectResult {
    return DisposableAdCleanup(loadedState, adManagerViewRef, maxAdViewRef, maxAdState, nativeLoaderRef)
}
