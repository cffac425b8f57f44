/*
 * Builds the Android view for an ad unit when Compose's AndroidView asks for one. It chooses
 * between an AppLovin native loader, an AppLovin banner and an Ad Manager banner. Each path stores
 * its loader or view in the ref shared with AdDisposer, so disposal can destroy it later. All
 * three paths pass the same pair of callbacks, which collapse heightState to 0.dp or set the view
 * model loading.
 */
package ads2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.domain.model.AdUnit
import kotlin.jvm.internal.Ref
import config.AdKind as AdType
import app.screen.BaseViewModel

class AdViewFactory(
    private val visibleState: MutableState<Boolean>,
    private val nativeViewState: MutableState<MaxNativeAdView?>,
    private val nativeAdState: MutableState<MaxAd?>,
    private val heightState: MutableState<Dp>,
    private val adUnit: AdUnit,
    private val viewModel: BaseViewModel<*>,
    private val nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>,
    private val maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
    private val adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>
) : (Context) -> View {
    override fun invoke(context: Context): View {
        // The type test is a substring match: a type "STICKY_APPLOVIN" takes the AppLovin branch,
        // while a null type falls through to Ad Manager.
        val isAppLovin = adUnit.type?.contains("_APPLOVIN") == true


        val view: View = if (isAppLovin) {
            val applovinAdType = adUnit.applovinAdType
            // Native only when the unit's AppLovin ad type field equals AdKind.NATIVE's value; a
            // null type or a null field counts as not native.
            val isNative = if (applovinAdType != null) {
                (applovinAdType.huawei ?: "") == AdType.NATIVE.value
            } else {
                false
            }
            if (isNative) {
                nativeLoaderRef.element =
                    createMaxNativeAdLoader(
                        context,
                        adUnit,
                        true,
                        visibleState,
                        nativeViewState,
                        nativeAdState,
                        { heightState.value = 0.dp },
                        { viewModel.setLoading(true) }
                    )

                // Returns the native view already held in state, or else an empty RelativeLayout
                // with match-parent width (-1) and zero height.
                nativeViewState.value
                    ?: RelativeLayout(context).apply { layoutParams = ViewGroup.LayoutParams(-1, 0) }


            } else {
                // In each path the first callback (a failed load) collapses the slot to 0.dp and
                // the second (a load) sets loading.
                val maxView = createMaxAdView(
                    context,
                    adUnit,
                    true,
                    visibleState,
                    { heightState.value = 0.dp },
                    { viewModel.setLoading(true) }
                )
                // Stored even when null, leaving the disposer nothing to destroy; the caller then
                // receives an empty RelativeLayout.
                maxAdViewRef.element = maxView
                maxView ?: RelativeLayout(context)
            }
        } else {
            // Unlike the AppLovin paths, this call takes no refresh flag, and its view is returned
            // exactly as created.
            val dfpView = createAdManagerView(
                context,
                adUnit,
                visibleState,
                { heightState.value = 0.dp },
                { viewModel.setLoading(true) }
            )
            adManagerViewRef.element = dfpView
            dfpView
        }
        return view
    }
}
