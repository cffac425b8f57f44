package app.menu2

import android.content.res.Resources
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.brivotor.core.App
import com.brivotor.core.ThemeSwitchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.AllConfigItem
import com.brivotor.core.domain.model.LayoutConfig
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.RequestConfig
import com.brivotor.core.ui.navigation.Screens

/**
 * Sizes scale with the screen: a "percent" is a hundredth of the shorter side in dp, and the
 * config's sizes come in quarter steps, so 4 steps are 1 percent. The metrics are read on every
 * call, so a rotation or a new display is picked up at once; the shorter side keeps sizes the
 * same in both orientations.
 */
object MenuUtils {

    private val metrics get() = Resources.getSystem().displayMetrics

    /** The shorter screen side in pixels. */
    @JvmStatic
    fun minScreenDimension(): Float = minOf(metrics.widthPixels, metrics.heightPixels).toFloat()

    /** The longer screen side in pixels. */
    @JvmStatic
    fun maxScreenDimension(): Float = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()

    /** A fraction of the shorter side: 1f on a 360 dp wide phone is 360 dp. */
    @JvmStatic
    fun minScreenFractionToDp(fraction: Number): Dp =
        (minScreenDimension() / metrics.density * fraction.toFloat()).dp

    /** Percent of the shorter side: 4f on a 360 dp wide phone is 14.4 dp. */
    @JvmStatic
    fun minPercentToDp(percent: Number): Dp = minScreenFractionToDp(percent.toFloat() / 100f)

    /** Percent of the longer side. */
    @JvmStatic
    fun maxPercentToDp(percent: Number): Dp =
        (maxScreenDimension() / metrics.density * percent.toFloat() / 100f).dp

    /** Percent of the screen height, as a plain dp number. */
    @JvmStatic
    fun heightPercentToDp(percent: Number): Float =
        metrics.heightPixels / metrics.density * percent.toFloat() / 100f

    /** A config size in quarter steps: 16 steps are minPercentToDp(4f). */
    @JvmStatic
    fun quarterStepToDp(steps: Number): Dp = minPercentToDp(steps.toFloat() * 0.25f)

    // The names below are the same two scales under the names the screens call them by.
    @JvmStatic fun scaledDp(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun dp(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun p(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun w(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun percentToDp(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun ratioToDp(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun minuteToDp(steps: Number): Dp = quarterStepToDp(steps)
    @JvmStatic fun toDp(steps: Number): Dp = quarterStepToDp(steps)
    @JvmStatic fun scaled(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun scale(percent: Number): Dp = minPercentToDp(percent)

    /** A scaled size used as a text size: the dp number becomes the sp number. */
    @JvmStatic fun spToTextUnit(size: Dp): TextUnit = size.value.sp
    @JvmStatic fun spToTextUnit(size: Number): TextUnit = size.toFloat().sp
    @JvmStatic fun dpToTextUnit(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun textUnit(size: Dp): TextUnit = spToTextUnit(size)

    /** Line height for a text size: a quarter more than the size. */
    @JvmStatic fun toLineHeight(size: TextUnit): TextUnit = (size.value * 1.25f).sp
    @JvmStatic fun lineHeightOf(size: TextUnit): TextUnit = toLineHeight(size)

    @JvmStatic fun dpToPx(size: Dp): Float = size.value * metrics.density
    @JvmStatic fun pxToDp(px: Number): Dp = (px.toFloat() / metrics.density).dp

    /** Two digits for a clock: 7 gives "07". */
    @JvmStatic fun padTwoZeros(value: Int): String = value.toString().padStart(2, '0')

    /**
     * "#RRGGBB" or "#AARRGGBB"; six digits are opaque. An empty or malformed value gives
     * Color.Transparent, so a missing config colour draws nothing.
     */
    @JvmStatic
    fun parseHexColor(hex: String?): Color {
        val digits = hex?.trim()?.removePrefix("#") ?: return Color.Transparent
        val argb = when (digits.length) {
            6 -> "FF$digits"
            8 -> digits
            else -> return Color.Transparent
        }
        return argb.toLongOrNull(16)?.let { Color(it.toInt()) } ?: Color.Transparent
    }

    /** The all-config item whose urls name the page; its configs style that page. */
    @JvmStatic
    fun findConfigItem(url: String, items: List<AllConfigItem>): AllConfigItem? =
        items.firstOrNull { it.url?.contains(url) == true }

    @JvmStatic
    fun findNavbarConfig(url: String, items: List<AllConfigItem>): NavBarConfig? = findConfigItem(url, items)?.navBarConfig

    @JvmStatic
    fun findLayoutConfig(url: String, items: List<AllConfigItem>): LayoutConfig? = findConfigItem(url, items)?.layoutConfig

    @JvmStatic
    fun findRequestConfig(url: String, items: List<AllConfigItem>): RequestConfig? = findConfigItem(url, items)?.requestConfig

    /** The colour as "#AARRGGBB", the form the config colours are written in. */
    @JvmStatic
    fun toHexColor(color: Color): String = "#%08X".format(color.toArgb())

    /** The dark colour when the app theme is "Dark", the light one otherwise. */
    @JvmStatic
    fun themeColor(dark: String?, light: String?): Color =
        parseHexColor(if (App.themeMode.value == "Dark") dark else light)

    @JvmStatic
    fun themeAwareBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
        modifier.background(themeColor(dark, light))

    @JvmStatic
    fun themedBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
        themeAwareBackground(modifier, dark, light)

    @JvmStatic
    fun ThemeAwareModifier(modifier: Modifier, dark: String?, light: String?): Modifier =
        themeAwareBackground(modifier, dark, light)

    @JvmStatic
    fun ThemeAwareModifier(dark: String?, light: String?): Modifier =
        themeAwareBackground(Modifier, dark, light)

    /** The config padding, in quarter steps, around the modifier. */
    @JvmStatic
    fun applyPadding(modifier: Modifier, padding: Config.Padding): Modifier = modifier.padding(
        start = quarterStepToDp(padding.left),
        top = quarterStepToDp(padding.top),
        end = quarterStepToDp(padding.right),
        bottom = quarterStepToDp(padding.bottom)
    )

    /** Adds one item to the list; a sticky one stays at the top while the list scrolls. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun lazyItem(scope: LazyListScope, sticky: Boolean, content: @Composable LazyItemScope.() -> Unit) {
        if (sticky) scope.stickyHeader { content() } else scope.item { content() }
    }

    @JvmStatic
    fun addConditionalSection(
        scope: LazyListScope,
        sticky: Boolean,
        cellContent: @Composable LazyItemScope.() -> Unit
    ) = lazyItem(scope, sticky, cellContent)

    /** Shortens a long text to 120 characters with an ellipsis; shorter texts stay as they are. */
    @JvmStatic
    fun abbreviateText(text: String?): String {
        val value = text ?: ""
        return if (value.length > 120) value.take(119).trimEnd() + "…" else value
    }

    @JvmStatic
    @Composable
    fun rememberImagePainter(url: String?): Painter = rememberAsyncImagePainter(url)

    @JvmStatic
    @Composable
    fun rememberIconPainter(url: String?): Painter = rememberAsyncImagePainter(url)

    /**
     * An image from the network; onResult gets the image's own size once it has loaded. A caller that sizes the
     * image from that result lays it out at zero size until then, so with onResult it loads at its own size
     * instead of waiting for its layout's size.
     */
    @JvmStatic
    @Composable
    fun remoteImage(
        url: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale? = null,
        contentDescription: String? = null,
        onResult: ((Any) -> Unit)? = null
    ) {
        AsyncImage(
            model = if (onResult == null) url else ImageRequest.Builder(LocalContext.current).data(url).size(Size.ORIGINAL).build(),
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = contentScale ?: ContentScale.Fit,
            onSuccess = { state ->
                val size = state.painter.intrinsicSize
                onResult?.invoke(
                    androidx.compose.ui.unit.IntSize(size.width.toInt(), size.height.toInt())
                )
            }
        )
    }

    /** The key-hash write of a new layout node: stores the hash and hands it to the node. */
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(key, setter)
    }

    // The same helpers under the names other screens call them by.
    @JvmStatic fun toTextSize(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun toTextUnit(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun dpToSp(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun toSp(size: Dp): TextUnit = spToTextUnit(size)
    @JvmStatic fun lineHeightFor(size: TextUnit): TextUnit = toLineHeight(size)
    @JvmStatic fun ratioValue(percent: Number): Dp = minPercentToDp(percent)
    @JvmStatic fun fontSizeValue(steps: Number): Dp = quarterStepToDp(steps)
    @JvmStatic fun configPadding(modifier: Modifier, padding: Config.Padding): Modifier = applyPadding(modifier, padding)
    @JvmStatic fun widgetBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
        themeAwareBackground(modifier, dark, light)
    @JvmStatic fun composedThemeBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
        themeAwareBackground(modifier, dark, light)
    @JvmStatic fun fullWidthItem(scope: LazyListScope, sticky: Boolean, content: @Composable LazyItemScope.() -> Unit) =
        lazyItem(scope, sticky, content)

    @JvmStatic
    @Composable
    fun RemoteImage(url: String?, modifier: Modifier = Modifier, contentScale: ContentScale? = null) =
        remoteImage(url, modifier, contentScale)

    @JvmStatic
    @Composable
    fun NetworkImage(url: String?, modifier: Modifier = Modifier) = remoteImage(url, modifier)

    /** A widget's background image, filling the space behind its content. */
    @JvmStatic
    @Composable
    fun BackgroundImage(url: String?) =
        remoteImage(url, Modifier.fillMaxSize(), ContentScale.Crop)

    /** The config's text alignment: "center", "right" or "end", anything else starts the line. */
    @JvmStatic
    fun toTextAlign(align: String?): TextAlign = when (align?.lowercase()) {
        "center" -> TextAlign.Center
        "right", "end" -> TextAlign.End
        "justify" -> TextAlign.Justify
        else -> TextAlign.Start
    }

    /** "topLeft" to "bottomRight", case ignored; anything else is the centre. */
    @JvmStatic
    fun toAlignment(name: String?): Alignment = when (name?.lowercase()) {
        "topleft", "topstart" -> Alignment.TopStart
        "topcenter" -> Alignment.TopCenter
        "topright", "topend" -> Alignment.TopEnd
        "centerleft", "centerstart" -> Alignment.CenterStart
        "centerright", "centerend" -> Alignment.CenterEnd
        "bottomleft", "bottomstart" -> Alignment.BottomStart
        "bottomcenter" -> Alignment.BottomCenter
        "bottomright", "bottomend" -> Alignment.BottomEnd
        else -> Alignment.Center
    }

    /** Opens a screen in the app's navigation. */
    @JvmStatic
    @JvmOverloads
    fun navigateToScreen(screen: Screens, index: Int = 0) {
        // Menu has no destination of its own: it opens or closes the drawer. Other screens become the current route
        // (AppState.currentRoute) through MainActivity's destination listener.
        if (screen == Screens.Menu) CoroutineScope(AndroidUiDispatcher.Main).launch { ThemeSwitchCoroutine() }
        else App.instance.navController.navigate(screen)
    }
}
