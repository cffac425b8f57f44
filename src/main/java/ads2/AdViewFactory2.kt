/*
 * Supplies the Context-to-View factory for AndroidView in two unrelated uses: an ad slot and a
 * zoomable image. Both public constructors pack their arguments into the same untyped slots with a
 * fixed type index, and invoke casts them back, so each slot's meaning depends on which
 * constructor filled it. The ad branch writes the created ad object into the caller's refs or
 * state, where cleanup later finds it.
 */
package ads2

import android.content.Context
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.domain.model.AdUnit
import config.AdKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.BooleanRef as a0_2
import kotlin.jvm.internal.Ref.FloatRef as c0_2
import androidx.navigation.NavController as ViewerController
import zoom.loadImage as LoadImageCoroutine
import zoom.ZoomGestureListener
import zoom.ZoomSwipeTouchListener
import java.io.Serializable

// typeIndex 0 builds the ad view, typeIndex 1 builds the zoomable image view.
class AdViewFactory2 private constructor(
    private val typeIndex: Int,
    private val target: Any?,
    private val visibleState: MutableState<*>,
    private val extra: Any?,
    private val firstRef: Serializable?,
    private val secondRef: Serializable?,
    private val holderState: MutableState<*>,
    private val source: Any?,
) : (Context) -> View {

    /**
     * Ad layout: target is the AdUnit, extra the native loader ref, firstRef and secondRef the
     * MaxAdView and ad manager refs, holderState the native view state, and source the MaxAd
     * state.
     */
    constructor(
        visibleState: MutableState<Boolean>,
        nativeAdViewState: MutableState<MaxNativeAdView?>,
        maxAdState: MutableState<MaxAd?>,
        adUnit: AdUnit,
        nativeLoaderRef: Ref.ObjectRef<MaxNativeAdLoader?>,
        maxAdViewRef: Ref.ObjectRef<MaxAdView?>,
        adManagerViewRef: Ref.ObjectRef<AdManagerAdView?>,
    ) : this(0, adUnit, visibleState, nativeLoaderRef, maxAdViewRef, adManagerViewRef, nativeAdViewState, maxAdState)

    /**
     * Image layout: target is the coroutine scope, extra the controller, firstRef and secondRef
     * the two gesture refs, holderState is scaleState, and source the image URL.
     */
    constructor(
        scaleState: r1_2,
        visibleState: MutableState<*>,
        imageUrl: String,
        gestureFlagRef: a0_2,
        gestureValueRef: c0_2,
        coroutineScope: CoroutineScope,
        controller: ViewerController,
    ) : this(1, coroutineScope, visibleState, controller, gestureValueRef, gestureFlagRef, scaleState, imageUrl)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context): View {
        // Any index other than 0 takes the image branch, so the casts there depend on the image
        // constructor's layout.
        when (typeIndex) {
            0 -> {
                val adUnit = target as AdUnit
                val adVisibleState = visibleState as MutableState<Boolean>
                val nativeLoaderRef = extra as Ref.ObjectRef<MaxNativeAdLoader?>
                val maxAdViewRef = firstRef as Ref.ObjectRef<MaxAdView?>
                val adManagerViewRef = secondRef as Ref.ObjectRef<AdManagerAdView?>
                val nativeAdViewState = holderState as MutableState<MaxNativeAdView?>
                // A type containing _APPLOVIN selects AppLovin; any other type, or a null type,
                // gets an ad manager view.
                if (adUnit.type?.contains("_APPLOVIN") == true) {
                    // The native path is chosen only when huawei equals the native kind value; a
                    // null applovinAdType falls to the MaxAdView path.
                    if (adUnit.applovinAdType?.let { it.huawei.orEmpty() == AdKind.NATIVE.value } == true) {
                        nativeLoaderRef.element = createMaxNativeAdLoader(
                            context, adUnit, false, adVisibleState, nativeAdViewState, source as MutableState<MaxAd?>, {}, {},
                        )
                    } else {
                        maxAdViewRef.element = createMaxAdView(context, adUnit, false, adVisibleState, {}, {})
                    }
                } else {
                    adManagerViewRef.element = createAdManagerView(context, adUnit, adVisibleState, {}, {})
                }
                // The same tests pick the view to return. For native ads it comes from
                // nativeAdViewState, not the loader, and a missing view becomes an empty
                // RelativeLayout so AndroidView always receives a View.
                return if (adUnit.type?.contains("_APPLOVIN") == true) {
                    if (adUnit.applovinAdType?.let { it.huawei.orEmpty() == AdKind.NATIVE.value } == true) nativeAdViewState.value ?: RelativeLayout(context) else maxAdViewRef.element ?: RelativeLayout(context)
                } else {
                    adManagerViewRef.element ?: RelativeLayout(context)
                }
            }
            else -> {
                return SubsamplingScaleImageView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    // Zoom is kept between scale 1 and 10, and double-tap zoom animates over 200
                    // ms.
                    setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                    setDoubleTapZoomDuration(200)
                    maxScale = 10f
                    minScale = 1f
                    val controller = extra as ViewerController
                    val gestureDetector = GestureDetector(context, ZoomGestureListener(this, visibleState as MutableState<Boolean>, controller))
                    // Touches go to the swipe listener, which receives the gesture detector. The
                    // image then loads in the caller's scope on the main dispatcher, so the view
                    // is returned before the image arrives.
                    setOnTouchListener(ZoomSwipeTouchListener(firstRef as c0_2, secondRef as a0_2, gestureDetector, this, holderState as r1_2, visibleState as MutableState<Boolean>, controller))
                    (target as CoroutineScope).launch(Dispatchers.Main) { LoadImageCoroutine(context, source as String, this@apply) }
                }
            }
        }
    }
}
