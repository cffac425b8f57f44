package app.menu2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.brivotor.core.domain.model.AllConfigItem
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.LayoutConfig
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.RequestConfig
import com.brivotor.core.ui.navigation.Screens

// The screen-scaled sizes of MenuUtils as top-level functions and extensions, under the names
// the screens import them by. A number is a percent of the shorter screen side, or for the config
// sizes a quarter step of it; see MenuUtils.

fun minPercentToDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
@JvmName("minPercentToDpExt")
fun Number.minPercentToDp(): Dp = MenuUtils.minPercentToDp(this)
fun MinPercentToDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun percentDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun adaptiveSize(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
val Number.percentMinDp: Dp get() = MenuUtils.minPercentToDp(this)
val Number.percent: Dp get() = MenuUtils.minPercentToDp(this)

fun scaledDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun scaledDpF(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
val Number.scaledDp: Dp get() = MenuUtils.minPercentToDp(this)

fun minScreenFractionToDp(fraction: Number): Dp = MenuUtils.minScreenFractionToDp(fraction)
@JvmName("minScreenFractionToDpExt")
fun Number.minScreenFractionToDp(): Dp = MenuUtils.minScreenFractionToDp(this)

fun quarterStepToDp(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
@JvmName("quarterStepToDpExt")
fun Number.quarterStepToDp(): Dp = MenuUtils.quarterStepToDp(this)
fun toScaledDp(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
fun configDp(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)

fun spToTextUnit(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
@JvmName("spToTextUnitExt")
fun Dp.spToTextUnit(): TextUnit = MenuUtils.spToTextUnit(this)
fun Number.spToTextUnit(): TextUnit = MenuUtils.spToTextUnit(this)
fun dpToSp(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
@JvmName("dpToSpExt")
fun Dp.dpToSp(): TextUnit = MenuUtils.spToTextUnit(this)
fun toSp(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
val Dp.asTextUnit: TextUnit get() = MenuUtils.spToTextUnit(this)

fun lineHeightFor(size: TextUnit): TextUnit = MenuUtils.toLineHeight(size)
fun TextUnit.toLineHeight(): TextUnit = MenuUtils.toLineHeight(this)

/** A dp size in pixels. */
@JvmName("dpToPxExt")
fun Dp.dpToPx(): Float = MenuUtils.dpToPx(this)
/** A Dp read as a percentage of the screen's shorter side: 14.9f.dp gives 14.9 percent of it. */
fun Dp.percentOfMinScreen(): Dp = MenuUtils.minPercentToDp(value)
fun dpToPx(size: Dp): Float = MenuUtils.dpToPx(size)
/** A config size in quarter steps as a plain dp number, as the config sizes are read. */
fun Number.dpToPx(): Float = MenuUtils.quarterStepToDp(this).value

@JvmName("themeAwareBackgroundOf")
fun themeAwareBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(modifier, dark, light)
fun Modifier.themeAwareBackground(dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(this, dark, light)
@JvmName("themedBackgroundOf")
fun themedBackground(modifier: Modifier, dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(modifier, dark, light)
fun Modifier.themedBackground(dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(this, dark, light)
fun Modifier.themeBackground(dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(this, dark, light)
fun Modifier.ThemeAwareModifier(dark: String?, light: String?): Modifier =
    MenuUtils.themeAwareBackground(this, dark, light)
/** The theme background as a factory for Modifier.composed. */
fun ThemeAwareModifier(dark: String?, light: String?): @Composable Modifier.() -> Modifier =
    { MenuUtils.themeAwareBackground(this, dark, light) }

fun Modifier.configPadding(padding: Config.Padding): Modifier = MenuUtils.applyPadding(this, padding)
fun Modifier.padding(padding: Config.Padding): Modifier = MenuUtils.applyPadding(this, padding)
fun Modifier.PaddingModifier(padding: Config.Padding): Modifier = MenuUtils.applyPadding(this, padding)
/** The config padding as a factory for Modifier.composed. */
fun PaddingModifier(padding: Config.Padding): @Composable Modifier.() -> Modifier =
    { MenuUtils.applyPadding(this, padding) }

fun abbreviateText(text: String?): String = MenuUtils.abbreviateText(text)

fun navigateToScreen(screen: Screens, index: Int = 0) = MenuUtils.navigateToScreen(screen, index)

fun percentToDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
@JvmName("percentToDpExt")
fun Number.percentToDp(): Dp = MenuUtils.minPercentToDp(this)
fun responsiveDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun adaptiveDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun scaledWidth(fraction: Number): Dp = MenuUtils.minScreenFractionToDp(fraction)
/** The longer screen side in dp. */
fun maxScreenDimension(): Dp = MenuUtils.pxToDp(MenuUtils.maxScreenDimension())
fun Number.pxToDp(): Dp = MenuUtils.pxToDp(this)

fun toDp(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
fun cornerRadius(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
fun scaledSize(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
fun scaledDimen(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
val Number.configDp: Dp get() = MenuUtils.quarterStepToDp(this)

fun scaledSp(percent: Number): TextUnit = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(percent))
fun scaledSp(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
fun percentToSp(percent: Number): TextUnit = scaledSp(percent)
@JvmName("percentToSpExt")
fun Number.percentToSp(): TextUnit = scaledSp(this)
fun dimenToSp(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
val Dp.textSize: TextUnit get() = MenuUtils.spToTextUnit(this)
fun lineHeightOf(size: TextUnit): TextUnit = MenuUtils.toLineHeight(size)
/** The line height for a text of the given screen percent. */
fun lineHeightFor(percent: Number): TextUnit = MenuUtils.toLineHeight(scaledSp(percent))
fun scaledLineHeight(percent: Number): TextUnit = MenuUtils.toLineHeight(scaledSp(percent))

fun parseHexColor(hex: String?): Color = MenuUtils.parseHexColor(hex)
@JvmName("parseHexColorExt")
fun String?.parseHexColor(): Color = MenuUtils.parseHexColor(this)

fun Modifier.applyPadding(padding: Config.Padding): Modifier = MenuUtils.applyPadding(this, padding)
fun Modifier.widgetPadding(padding: Config.Padding): Modifier = MenuUtils.applyPadding(this, padding)

/** Clips to corners rounded by a screen percent. */
fun roundedCorners(percent: Number, modifier: Modifier): Modifier =
    modifier.clip(RoundedCornerShape(MenuUtils.minPercentToDp(percent)))
fun Modifier.roundedCorners(percent: Number): Modifier = roundedCorners(percent, this)

/** MenuUtils under the name the menu rows size their gaps with (DpValue.dp). */
typealias DpValue = MenuUtils

@JvmName("toSpExt")
fun Dp.toSp(): TextUnit = MenuUtils.spToTextUnit(this)

/** A percent of the shorter screen side as a plain dp number. */
fun Number.toMinPercent(): Float = MenuUtils.minPercentToDp(this).value

/** The locale the app formats dates and titles in (English for the English flavour, else Turkish). */
val appLocale: java.util.Locale get() = DateFormats.defaultLocale

fun findNavbarConfig(url: String, items: List<AllConfigItem>): NavBarConfig? = MenuUtils.findNavbarConfig(url, items)
fun findLayoutConfig(url: String, items: List<AllConfigItem>): LayoutConfig? = MenuUtils.findLayoutConfig(url, items)
fun findRequestConfig(url: String, items: List<AllConfigItem>): RequestConfig? = MenuUtils.findRequestConfig(url, items)

/** A config font size in quarter steps. */
fun scaledFontSize(steps: Number): Dp = MenuUtils.quarterStepToDp(steps)
fun textUnitOf(size: Dp): TextUnit = MenuUtils.spToTextUnit(size)
fun textUnitOf(percent: Number): TextUnit = scaledSp(percent)
fun screenPercentToDp(fraction: Number): Dp = MenuUtils.minScreenFractionToDp(fraction)

@JvmName("ratioToDpOf")
fun ratioToDp(percent: Number): Dp = MenuUtils.minPercentToDp(percent)
fun Number.ratioToDp(): Dp = MenuUtils.minPercentToDp(this)
fun String?.toTextAlign(): androidx.compose.ui.text.style.TextAlign = MenuUtils.toTextAlign(this)
fun Color.toHexColor(): String = MenuUtils.toHexColor(this)

/** An image url as a painter that loads it. */
@Composable
fun String?.toAsyncPainter(): androidx.compose.ui.graphics.painter.Painter = MenuUtils.rememberImagePainter(this)

/** A painter that loads the image at imagePath. */
@Composable
fun ImageContent(imagePath: String?): androidx.compose.ui.graphics.painter.Painter = MenuUtils.rememberImagePainter(imagePath)
