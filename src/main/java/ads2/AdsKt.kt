/*
 * Renders a fixed-size ad slot that shows placeholder text until an ad reports loaded. It mounts
 * real ad content only while ads are active and both the visibility and preCondition states are
 * true. Three effects feed those states from the pager size, the scroll position and the
 * lifecycle. Helper builders create a Google Ad Manager banner, a MAX banner or a MAX native
 * loader. Each builder shares the same isLoaded state and the same resize and failure callbacks.
 * The MAX builders initialize the SDK first and attach their listener and start loading only in
 * its completion callback.
 */
package ads2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.palette.AdContainerColor
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.brivotor.core.App
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.isAdsActive
import com.brivotor.core.util.logAdLoaded as logAdEvent
import app.shimmer.Surface as ContentSurface
import config.AdFormatType
import app.config.ConfigKey
import app.menu2.dpToSp
import app.menu2.scaledDp as floatToDp
import app.menu2.quarterStepToDp as intToDp
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import l0.h0_2
import n0.m0_2
import res.R
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.screen.BaseViewModel
import app.settings.ActionHandler

/**
 * Each helper below substitutes this id when the configured huawei id is empty. The MAX helpers
 * also use it when the unit, its url or the id is null.
 */
private const val PLACEHOLDER_AD_UNIT = "ca-app-pub-3940256099942544/6300978111" // Test AD Unit ID

/**
 * hideAd only seeds visibility on first composition, because the remember block has no key; later
 * changes to the argument are not read here.
 */
@Composable
fun <T> showAd(
    adUnit: AdUnit?,
    screenSize : m0_2?,
    hideAd: Boolean,
    index: Int,
    itemIndex: Int = 0,
    scrollState: h0_2 = h0_2(0,0),
    vm : BaseViewModel<T>?=null,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts false, so the placeholder shows; the ad listeners set it to true on a load and false
    // on a failure.
    val gamLoaded = remember { mutableStateOf(false) }
    val visibility = remember { mutableStateOf(!hideAd) }
    val preCondition = remember { mutableStateOf(false) }
    // A new Ref is made on every recomposition, and its element starts from the remembered value,
    // which is null.
    val adManagerView = Ref.ObjectRef<AdManagerAdView?>()
    adManagerView.element = remember<AdManagerAdView?> { null }
    val maxAdView = Ref.ObjectRef<MaxAdView?>()
    maxAdView.element = remember<MaxAdView?> { null }
    val nativeAdView = remember { mutableStateOf<MaxNativeAdView?>(null) }
    val ad = remember { mutableStateOf<MaxAd?>(null) }
    val maxAdLoader = Ref.ObjectRef<MaxNativeAdLoader?>()
    maxAdLoader.element = remember<MaxNativeAdLoader?> { null }
    ContentSurface {
        // This runs only for multi-page screens and restarts whenever screenSize changes; on a
        // single page, visibility keeps its initial value.
        if (screenSize != null && screenSize.pageCount > 1){
            LaunchedEffect(screenSize) {
                VisibilityCoroutine(screenSize, visibility, index, gamLoaded)
            }
        }
    }
    ContentSurface {
        // Keyed on scrollState, so a new scroll state restarts the coroutine that drives
        // preCondition for this itemIndex.
        LaunchedEffect(scrollState){
            DelayedIndexCoroutine(scrollState, preCondition, itemIndex)
        }
    }
    ContentSurface {
        DisposableEffect(lifecycleOwner) {
            // The handler receives both gating states and is re-created when the lifecycle owner
            // changes; its result is cast so it can serve as this effect's dispose result.
            ActionHandler(lifecycleOwner, preCondition, visibility)(this) as androidx.compose.runtime.DisposableEffectResult
        }
    }

    // Nothing is drawn without a type and url. The code also returns early when the huawei id is
    // null or empty or when config is null; for example, a url whose huawei is null gives an id of
    // "" and returns.
    if (adUnit?.type != null && adUnit.url != null) {
        val id = adUnit.url?.let { it.huawei ?: "" }
        if (id.isNullOrEmpty() || adUnit.config==null ) return
        val config = adUnit.config?.widget ?: Config.Widget()
        // The slot defaults to 100 by 20 dp when the unit gives no size.
        val width = adUnit.width ?: 100
        val height = adUnit.height ?: 20
        // Widget paddings only apply when the ad unit has an explicit height
        val topPadding = if ((adUnit.height ?: 0) > 0) config.padding.top else 0f
        val bottomPadding = if ((adUnit.height ?: 0) > 0) config.padding.bottom else 0f

        // The outer box spans the full width at the slot height, and the inner surface keeps the
        // ad's own width centred within it.
        Box(Modifier
            .background(AdContainerColor, RectangleShape)
            .padding(top = intToDp(abs(topPadding)), bottom = intToDp(abs(bottomPadding)))
            .fillMaxWidth()
            .height(height.dp), contentAlignment = Alignment.Center) {
            ContentSurface(Modifier.width(width.dp).height(height.dp)) {
                if (!gamLoaded.value) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(LocalAppColors.current.adPlaceholderBackground, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            stringResource(R.string.ads_placeholder),
                            color = LocalAppColors.current.adPlaceholderText,
                            fontSize = dpToSp(floatToDp(3.7f)),
                            fontFamily = appFontFamily("bold")
                        )
                    }
                }
                // All three flags must hold; if any one turns false, AdContentComposable leaves
                // composition along with whatever it shows.
                if (isAdsActive() && visibility.value && preCondition.value ) {
                    ContentSurface(Modifier.fillMaxSize()) {
                        AdContentComposable(
                            adUnit,
                            gamLoaded,
                            adManagerView,
                            maxAdView,
                            ad,
                            maxAdLoader,
                            nativeAdView,
                        )
                    }
                }
            }
        }
    }
}


// Helper functions

fun createAdManagerView(
    context: Context,
    adUnit: AdUnit,
    isLoaded: MutableState<Boolean>,
    onLoadFailed: () -> Unit,
    onAdResized: (Int) -> Unit
): AdManagerAdView {
    // Builds the banner view, attaches a listener that reports the height and updates isLoaded,
    // sets the unit id and the allowed sizes, and then requests an ad straight away.
    return AdManagerAdView(context).apply {
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                if (childCount != 0) {
                    // If the view has no ad size, a height of 50 is reported for resizing but 0 is
                    // logged.
                    val height = adSize?.height ?: 50
                    onAdResized(height)
                    isLoaded.value = true
                    logAdEvent(
                        adSize?.height ?: 0,
                        adUnit.url?.huawei ?: "",
                        adUnit.type ?: ""
                    )
                }
                super.onAdLoaded()
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                isLoaded.value = false
                onLoadFailed()
                super.onAdFailedToLoad(adError)
            }
        }

        // With a null url no id is set here, so the adUnitId check before loading decides whether
        // a request is made.
        adUnit.url?.let {
            adUnitId = if (it.huawei.isNullOrEmpty()) {
                PLACEHOLDER_AD_UNIT
            } else {
                it.huawei ?: ""
            }
        }

        // The entry count picks the sizes. One entry sets a single size; two or three let the
        // server choose among them; zero or a null list uses the unit's own width and height. Four
        // or more fall back to 300 by 20. Any missing width or height inside an entry becomes 300
        // or 20.
        val s = adUnit.multiSize?.size ?: 0
        val defaultWidth = 300
        val defaultHeight = 20

        when (s) {
            1 -> {
                val d1 = adUnit.multiSize?.get(0)

                setAdSize(
                    AdSize(
                        d1?.width ?: defaultWidth,
                        d1?.height ?: defaultHeight
                    )
                )
            }
            2 -> setAdSizes(
                AdSize(
                    adUnit.multiSize?.get(0)?.width ?: defaultWidth,
                    adUnit.multiSize?.get(0)?.height ?: defaultHeight
                ),
                AdSize(
                    adUnit.multiSize?.get(1)?.width ?: defaultWidth,
                    adUnit.multiSize?.get(1)?.height ?: defaultHeight
                )
            )
            3 -> setAdSizes(
                AdSize(
                    adUnit.multiSize?.get(0)?.width ?: defaultWidth,
                    adUnit.multiSize?.get(0)?.height ?: defaultHeight
                ),
                AdSize(
                    adUnit.multiSize?.get(1)?.width ?: defaultWidth,
                    adUnit.multiSize?.get(1)?.height ?: defaultHeight
                ),
                AdSize(
                    adUnit.multiSize?.get(2)?.width ?: defaultWidth,
                    adUnit.multiSize?.get(2)?.height ?: defaultHeight
                )
            )
            0 -> setAdSize(
                AdSize(
                    adUnit.width ?: defaultWidth,
                    adUnit.height ?: defaultHeight
                )
            )
            else -> setAdSize(AdSize(defaultWidth, defaultHeight))
        }

        // The request is skipped if an ad already loaded or no id is set. Targeting values are
        // added only when they are non-empty, and npa=1 asks the library for non-personalized ads
        // when the stored flag is true.
        if (isLoaded.value == false && adUnitId != null && adUnitId!!.isNotEmpty()) {
            // The preferences file name depends on the current config key, so each key reads its
            // own flag.
            val sp = App.getInstance().getSharedPreferences("sp_" + ConfigKey.current().name, 0)
            val islonelyUser = sp.getBoolean("KVKK_TARGETING_IS_ACTIVE", false)
            loadAd(  AdManagerAdRequest.Builder().apply {
                adUnit.kvSize?.let { if (it.isNotEmpty()) addCustomTargeting("kv_size",it) }
                adUnit.kvCategory?.let { if (it.isNotEmpty()) addCustomTargeting("kv_category",it) }
                if (islonelyUser) addCustomTargeting("npa", "1")
            }.build())
        }
    }
}


fun createMaxAdView(
    context: Context,
    adUnit: AdUnit?,
    preCondition: Boolean,
    isLoaded: MutableState<Boolean>,
    onLoadFailed: () -> Unit,
    onAdResized: (Int) -> Unit
): MaxAdView {

    // Falls back to the placeholder when the unit, its url or its huawei id is null, or when the
    // id is empty.
    val id = adUnit?.let {
        it.url?.huawei?.let { id ->
            id.ifEmpty {
                PLACEHOLDER_AD_UNIT
            }
        } ?: PLACEHOLDER_AD_UNIT

    } ?: PLACEHOLDER_AD_UNIT

    // The Ref lets the init callback use the final view. When the type's huawei value equals
    // AdFormatType.MREC, the first view is replaced by an MREC-format one.
    val maxAdView = Ref.ObjectRef<MaxAdView>()
    maxAdView.element = MaxAdView(id, context)

    val adType: Any? = adUnit?.applovinAdType?.let { it.huawei ?: "" }
    if (adType == AdFormatType.MREC) {
        maxAdView.element = MaxAdView(id, MaxAdFormat.MREC, context)
    }
    val sdk = AppLovinSdk.getInstance(context)
    // The view is returned before initialization completes, so the listener and the load come
    // later. A false preCondition at call time means this function never loads it.
    sdk.initialize(
        AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", context).setMediationProvider("max").build()
    ) {
        maxAdView.element.setListener(AdViewListener(adView = maxAdView, onAdResized, isLoaded, adUnit, onLoadFailed))
        if (preCondition) maxAdView.element.loadAd()
    }
    return maxAdView.element
}

fun createMaxNativeAdLoader(
    context: Context,
    adUnit: AdUnit?,
    preCondition: Boolean,
    isLoaded: MutableState<Boolean>,
    maxNativeAdView: MutableState<MaxNativeAdView?>,
    nativeAd: MutableState<MaxAd?>,
    onLoadFailed: () -> Unit,
    onAdResized: (Int) -> Unit
): MaxNativeAdLoader {
    // Uses the same placeholder fallback as the banner builder.
    val id = adUnit?.let {
        it.url?.huawei?.let { id ->
            id.ifEmpty {
                PLACEHOLDER_AD_UNIT
            }
        } ?: PLACEHOLDER_AD_UNIT
    } ?: PLACEHOLDER_AD_UNIT
    val sdk = AppLovinSdk.getInstance(context)
    val configuration = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", context)
        .setMediationProvider("max").build()
    val loader = MaxNativeAdLoader(id, context)
    // The loader exists at once, but it gets its listener and loads only after SDK init; that
    // listener writes the native ad and view into the given states.
    sdk.initialize(configuration) {
        loader.setNativeAdListener(AdNativeListener(nativeAd, maxNativeAdView, isLoaded, adUnit, onAdResized, onLoadFailed))
        if (preCondition) loader.loadAd()
    }

    return loader
}
