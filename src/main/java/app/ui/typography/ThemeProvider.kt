/*
 * Builds the app's theme values inside one composable and exposes them two ways: as top-level
 * mutable globals and through composition locals. ProvideAppTheme fills two AppColors sets from
 * ThemeValues palette entries, a thirteen-slot Typography whose fonts come from toFontWeight, and
 * a square-cornered Shapes, and stores each in a lateinit global. It then provides the colors held
 * in textStylesState, the typography and the shapes to its content, and turns overscroll off. The
 * globals are written during composition, so they stay unset until ProvideAppTheme first composes
 * and are replaced on every recomposition. The JvmName annotation gives Java callers the facade
 * class name ThemeProvider.
 */
@file:JvmName("ThemeProvider")

package app.ui.typography

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.SideEffect as AppScaffoldEffect
import app.menu2.scaledDp as scaled
import app.menu2.spToTextUnit as toTextSize
import app.ui.palette.ThemeValues

/**
 * Second color set, rebuilt on every run of ProvideAppTheme. Reading it before the first
 * composition throws UninitializedPropertyAccessException.
 */
lateinit var secondaryTextStyles: AppColors
/**
 * First color set, rebuilt like secondaryTextStyles. It reaches LocalAppColors only if it is also
 * stored into textStylesState.
 */
lateinit var primaryTextStyles: AppColors
/**
 * Typography that code reads both directly and through LocalAppFont. Each run of ProvideAppTheme
 * assigns a fresh instance, so a reference taken during an earlier run keeps the older object.
 */
lateinit var CurrentTypography: Typography
/**
 * Assigned together with CurrentTypography and provided as LocalAppShapes. It has no value until
 * the first composition.
 */
lateinit var CurrentShapes: Shapes

/**
 * Snapshot-backed flag that starts at false. Composables that read its value recompose when it is
 * set.
 */
val isFontLoaded: MutableState<Boolean> = mutableStateOf(false)
/**
 * Color set that is provided as LocalAppColors. It starts as a default AppColors() rather than
 * either set built below. ProvideAppTheme reads value during composition, so writing a new
 * AppColors here (for example primaryTextStyles or secondaryTextStyles) recomposes the provider.
 * That run rebuilds all four globals and provides the new colors.
 */
val textStylesState: MutableState<AppColors> = mutableStateOf(AppColors())

/**
 * Root theme wrapper that must enclose any content reading LocalAppColors, LocalAppShapes or
 * LocalAppFont for the app values. The OptIn is required because LocalOverscrollConfiguration is
 * an experimental foundation API. Each composition reruns the steps below in order (colors,
 * typography, shapes, then the provider), so the globals are set before content() composes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProvideAppTheme(
    content: @Composable () -> Unit
) {

    // Each set starts from AppColors defaults, and apply overwrites the named slots with
    // ThemeValues entries; any slot not listed keeps its default. Many slots share one palette
    // entry: color2, color4 and color7 all take palette0, so changing that entry in ThemeValues
    // changes every slot that uses it.
    primaryTextStyles = AppColors().apply {
        color1 = ThemeValues.palette82
        color0 = ThemeValues.palette67
        color2 = ThemeValues.palette0
        color3 = ThemeValues.palette51
        color4 = ThemeValues.palette0
        color5 = ThemeValues.palette53
        color6 = ThemeValues.palette54
        color7 = ThemeValues.palette0
        color8 = ThemeValues.palette51
        color9 = ThemeValues.palette55
        color10 = ThemeValues.palette51
        color11 = ThemeValues.palette0
        color12 = ThemeValues.palette51
        color13 = ThemeValues.palette56
        color14 = ThemeValues.palette56
        color15 = ThemeValues.palette56
        color16 = ThemeValues.palette59
        color17 = ThemeValues.palette51
        color18 = ThemeValues.palette37
        color19 = ThemeValues.palette54
        color20 = ThemeValues.palette52
        color21 = ThemeValues.palette39
        color22 = ThemeValues.palette36
        color23 = ThemeValues.palette51
        color24 = ThemeValues.palette51
        color26 = ThemeValues.palette48
        color27 = ThemeValues.palette85
        color28 = ThemeValues.palette33
        color29 = ThemeValues.palette33
        color25 = ThemeValues.palette51
        color30 = ThemeValues.palette92
        color32 = ThemeValues.palette0
        color31 = ThemeValues.palette73
        color33 = ThemeValues.palette73
        color34 = ThemeValues.palette0
        color35 = ThemeValues.palette92
        color36 = ThemeValues.palette73
        color37 = ThemeValues.palette73
        color38 = ThemeValues.palette0
        color39 = ThemeValues.palette59
        color40 = ThemeValues.palette58
        color41 = ThemeValues.palette59
        color42 = ThemeValues.palette58
        color43 = ThemeValues.palette58
        color44 = ThemeValues.palette58
        color45 = ThemeValues.palette0
        color46 = ThemeValues.palette59
        color47 = ThemeValues.palette92
        color48 = ThemeValues.palette0
        color49 = ThemeValues.palette58
        color50 = ThemeValues.palette62
        color51 = ThemeValues.palette87
        color52 = ThemeValues.palette58
        color53 = ThemeValues.palette92
        color54 = ThemeValues.palette58
        color55 = ThemeValues.palette60
        color56 = ThemeValues.palette51
        color57 = ThemeValues.palette51
        color58 = ThemeValues.palette68
        color59 = ThemeValues.palette69
        color60 = ThemeValues.palette51
        color61 = ThemeValues.palette8
        color62 = ThemeValues.palette1
        color63 = ThemeValues.palette4
        color64 = ThemeValues.palette73
        color65 = ThemeValues.palette1
        color66 = ThemeValues.palette84
        color67 = ThemeValues.palette56
        color68 = ThemeValues.palette57
        color69 = ThemeValues.palette56
        color70 = ThemeValues.palette56
        color71 = ThemeValues.palette57
        color72 = ThemeValues.palette56
        color75 = ThemeValues.palette5
        color76 = ThemeValues.palette6
        color77 = ThemeValues.palette4
        color78 = ThemeValues.palette25
        color79 = ThemeValues.palette54
        color80 = ThemeValues.palette58
        color81 = ThemeValues.palette0
        color82 = ThemeValues.palette50
        color83 = ThemeValues.palette74
        color84 = ThemeValues.palette50
        color85 = ThemeValues.palette50
        color86 = ThemeValues.palette0
        color87 = ThemeValues.palette51
        color90 = ThemeValues.palette0
        color91 = ThemeValues.palette56
        color95 = ThemeValues.palette56
        color97 = ThemeValues.palette57
        color99 = ThemeValues.palette54
        color100 = ThemeValues.palette0
        color96 = ThemeValues.palette64
        color98 = ThemeValues.palette0
        color101 = ThemeValues.palette0
        color102 = ThemeValues.palette2
        color103 = ThemeValues.palette2
        color104 = ThemeValues.palette0
        color105 = ThemeValues.palette56
        color106 = ThemeValues.palette51
        color107 = ThemeValues.palette103
        color108 = ThemeValues.palette64
        color109 = ThemeValues.palette77
        color110 = ThemeValues.palette0
        color92 = ThemeValues.palette0
        color93 = ThemeValues.palette51
        color94 = ThemeValues.palette57
        color111 = ThemeValues.palette0
        color112 = ThemeValues.palette51
        color113 = ThemeValues.palette51
        color114 = ThemeValues.palette54
        color115 = ThemeValues.palette51
        color116 = ThemeValues.palette0
        color117 = ThemeValues.palette0
        color118 = ThemeValues.palette51
        color119 = ThemeValues.palette57
        color120 = ThemeValues.palette0
        color121 = ThemeValues.palette36
        color122 = ThemeValues.palette32
        color123 = ThemeValues.palette24
        color124 = ThemeValues.palette0
        color125 = ThemeValues.palette18
        color73 = ThemeValues.palette77
        color126 = ThemeValues.palette36
        color127 = ThemeValues.palette0
        color128 = ThemeValues.palette36
        color129 = ThemeValues.palette0
        color130 = ThemeValues.palette37
        color131 = ThemeValues.palette37
        color132 = ThemeValues.palette0
        color133 = ThemeValues.palette37
        color134 = ThemeValues.palette41
        color135 = ThemeValues.palette37
        color136 = ThemeValues.palette0
        color137 = ThemeValues.palette0
        color88 = ThemeValues.palette55
        color89 = ThemeValues.palette78
        color138 = ThemeValues.palette44
        // colorList holds three palette entries in a fixed order rather than a single color. The
        // secondary set uses palette45 to palette47 in this slot.
        colorList = listOf(ThemeValues.palette42, ThemeValues.palette43, ThemeValues.palette44)
        color140 = ThemeValues.palette58
        color141 = ThemeValues.palette54
        color142 = ThemeValues.palette54
        color143 = ThemeValues.palette58
        color144 = ThemeValues.palette62
        color145 = ThemeValues.palette0
        color146 = ThemeValues.palette33
        color147 = ThemeValues.palette33
        color148 = ThemeValues.palette10
        color149 = ThemeValues.palette10
        color150 = ThemeValues.palette79
        color151 = ThemeValues.palette74
        color152 = ThemeValues.palette81
        color153 = ThemeValues.palette0
        color154 = ThemeValues.palette60
        color155 = ThemeValues.palette55
        color156 = ThemeValues.palette54
        color157 = ThemeValues.palette60
        color158 = ThemeValues.palette85
        color159 = ThemeValues.palette58
        color160 = ThemeValues.palette61
        color161 = ThemeValues.palette97
        color162 = ThemeValues.palette100
        color74 = ThemeValues.palette20
        color164 = ThemeValues.palette101
        color165 = ThemeValues.palette67
        color163 = ThemeValues.palette54
        color166 = ThemeValues.palette0
        color167 = ThemeValues.palette0
        color168 = ThemeValues.palette0
        color169 = ThemeValues.palette36
    }

    // Built the same way as primaryTextStyles, with different entries in most slots. Some slots
    // match in both sets, such as color0 (palette67), color1 (palette82), color27 (palette85) and
    // color67 to color72. Swapping one set for the other in textStylesState leaves those slots
    // unchanged.
    secondaryTextStyles = AppColors().apply {
        color1 = ThemeValues.palette82
        color0 = ThemeValues.palette67
        color2 = ThemeValues.palette13
        color3 = ThemeValues.palette60
        color4 = ThemeValues.palette63
        color5 = ThemeValues.palette60
        color6 = ThemeValues.palette0
        color7 = ThemeValues.palette13
        color8 = ThemeValues.palette61
        color9 = ThemeValues.palette63
        color10 = ThemeValues.palette61
        color11 = ThemeValues.palette63
        color12 = ThemeValues.palette61
        color13 = ThemeValues.palette29
        color14 = ThemeValues.palette13
        color15 = ThemeValues.palette63
        color16 = ThemeValues.palette63
        color17 = ThemeValues.palette61
        color18 = ThemeValues.palette37
        color19 = ThemeValues.palette0
        color20 = ThemeValues.palette64
        color21 = ThemeValues.palette13
        color22 = ThemeValues.palette41
        color23 = ThemeValues.palette0
        color24 = ThemeValues.palette0
        color26 = ThemeValues.palette18
        color27 = ThemeValues.palette85
        color28 = ThemeValues.palette0
        color29 = ThemeValues.palette0
        color25 = ThemeValues.palette0
        color30 = ThemeValues.palette2
        color32 = ThemeValues.palette63
        color31 = ThemeValues.palette73
        color33 = ThemeValues.palette73
        color34 = ThemeValues.palette0
        color35 = ThemeValues.palette2
        color36 = ThemeValues.palette73
        color37 = ThemeValues.palette0
        color38 = ThemeValues.palette63
        color39 = ThemeValues.palette26
        color40 = ThemeValues.palette59
        color41 = ThemeValues.palette2
        color42 = ThemeValues.palette60
        color43 = ThemeValues.palette59
        color44 = ThemeValues.palette59
        color45 = ThemeValues.palette58
        color46 = ThemeValues.palette2
        color47 = ThemeValues.palette58
        color48 = ThemeValues.palette63
        color49 = ThemeValues.palette59
        color50 = ThemeValues.palette2
        color51 = ThemeValues.palette13
        color52 = ThemeValues.palette60
        color53 = ThemeValues.palette58
        color54 = ThemeValues.palette59
        color55 = ThemeValues.palette61
        color56 = ThemeValues.palette60
        color57 = ThemeValues.palette60
        color58 = ThemeValues.palette68
        color59 = ThemeValues.palette69
        color60 = ThemeValues.palette60
        color61 = ThemeValues.palette8
        color62 = ThemeValues.palette1
        color63 = ThemeValues.palette0
        color64 = ThemeValues.palette73
        color65 = ThemeValues.palette1
        color66 = ThemeValues.palette84
        color67 = ThemeValues.palette56
        color68 = ThemeValues.palette57
        color69 = ThemeValues.palette56
        color70 = ThemeValues.palette56
        color71 = ThemeValues.palette57
        color72 = ThemeValues.palette56
        color75 = ThemeValues.palette0
        color76 = ThemeValues.palette18
        color77 = ThemeValues.palette0
        color78 = ThemeValues.palette26
        color79 = ThemeValues.palette59
        color80 = ThemeValues.palette60
        color81 = ThemeValues.palette63
        color82 = ThemeValues.palette59
        color83 = ThemeValues.palette60
        color84 = ThemeValues.palette59
        color85 = ThemeValues.palette58
        color86 = ThemeValues.palette40
        color87 = ThemeValues.palette0
        color90 = ThemeValues.palette2
        color91 = ThemeValues.palette2
        color95 = ThemeValues.palette58
        color96 = ThemeValues.palette0
        color97 = ThemeValues.palette60
        color99 = ThemeValues.palette54
        color100 = ThemeValues.palette0
        color98 = ThemeValues.palette58
        color101 = ThemeValues.palette77
        color102 = ThemeValues.palette0
        color103 = ThemeValues.palette0
        color104 = ThemeValues.palette58
        color105 = ThemeValues.palette26
        color106 = ThemeValues.palette0
        color107 = ThemeValues.palette0
        color108 = ThemeValues.palette0
        color109 = ThemeValues.palette77
        color110 = ThemeValues.palette0
        color92 = ThemeValues.palette63
        color93 = ThemeValues.palette59
        color94 = ThemeValues.palette60
        color111 = ThemeValues.palette13
        color112 = ThemeValues.palette61
        color113 = ThemeValues.palette60
        color114 = ThemeValues.palette54
        color115 = ThemeValues.palette29
        color116 = ThemeValues.palette0
        color117 = ThemeValues.palette0
        color118 = ThemeValues.palette13
        color119 = ThemeValues.palette57
        color120 = ThemeValues.palette13
        color121 = ThemeValues.palette0
        color122 = ThemeValues.palette34
        color123 = ThemeValues.palette24
        color124 = ThemeValues.palette0
        color125 = ThemeValues.palette18
        color73 = ThemeValues.palette38
        color126 = ThemeValues.palette41
        color127 = ThemeValues.palette0
        color128 = ThemeValues.palette41
        color129 = ThemeValues.palette0
        color130 = ThemeValues.palette37
        color131 = ThemeValues.palette37
        color132 = ThemeValues.palette0
        color133 = ThemeValues.palette37
        color134 = ThemeValues.palette13
        color135 = ThemeValues.palette37
        color136 = ThemeValues.palette40
        color137 = ThemeValues.palette0
        color88 = ThemeValues.palette59
        color89 = ThemeValues.palette61
        color138 = ThemeValues.palette23
        colorList = listOf(ThemeValues.palette45, ThemeValues.palette46, ThemeValues.palette47)
        color140 = ThemeValues.palette59
        color141 = ThemeValues.palette54
        color142 = ThemeValues.palette54
        color143 = ThemeValues.palette26
        color144 = ThemeValues.palette59
        color145 = ThemeValues.palette46
        color146 = ThemeValues.palette43
        color147 = ThemeValues.palette43
        color148 = ThemeValues.palette71
        color149 = ThemeValues.palette71
        color150 = ThemeValues.palette15
        color151 = ThemeValues.palette64
        color152 = ThemeValues.palette80
        color153 = ThemeValues.palette26
        color154 = ThemeValues.palette60
        color155 = ThemeValues.palette58
        color156 = ThemeValues.palette59
        color157 = ThemeValues.palette61
        color158 = ThemeValues.palette0
        color159 = ThemeValues.palette59
        color160 = ThemeValues.palette58
        color161 = ThemeValues.palette58
        color162 = ThemeValues.palette62
        color74 = ThemeValues.palette36
        color164 = ThemeValues.palette102
        color165 = ThemeValues.palette67
        color163 = ThemeValues.palette54
        color166 = ThemeValues.palette0
        color167 = ThemeValues.palette0
        color168 = ThemeValues.palette40
        color169 = ThemeValues.palette39
    }

    // The thirteen TextStyles are passed by position, so their order decides which Typography slot
    // each one fills, and reordering moves a style to another slot. Each size literal passes
    // through scaled and then toTextSize to become the TextUnit that TextStyle expects. "semiBold"
    // lowercases to "semibold" in toFontWeight and picks SemiBoldFont before the bold branch can
    // match. The sizes used are 2.75 for two styles, 3.0 for two, 3.5 for the two semibold styles,
    // 4.0 for two, 4.5 for four and 5.0 for one.
    CurrentTypography = Typography(
        TextStyle(fontSize = toTextSize(scaled(3.0f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.5f)), fontFamily = "bold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.5f)), fontFamily = "bold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.5f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(3.0f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.0f)), fontFamily = "bold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.5f)), fontFamily = "bold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(2.75f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(2.75f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(5.0f)), fontFamily = "bold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(4.0f)), fontFamily = "regular".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(3.5f)), fontFamily = "semiBold".toFontWeight()),
        TextStyle(fontSize = toTextSize(scaled(3.5f)), fontFamily = "semiBold".toFontWeight())
    )


    // A single RoundedCornerShape with zero radius on all four corners, which draws as a plain
    // rectangle.
    CurrentShapes = Shapes(
        RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
    )

    // Compose SideEffect under an alias, with an empty body. It runs after each successful
    // composition of this function and does nothing, so it neither delays nor publishes the global
    // writes above.
    AppScaffoldEffect {}

    // LocalAppColors takes textStylesState.value, so the color sets built above reach descendants
    // only after one is stored there. LocalAppFont and LocalAppShapes take the freshly built
    // globals. Providing null for LocalOverscrollConfiguration turns off the overscroll effect for
    // scrollable descendants.
    CompositionLocalProvider(
        LocalAppColors provides textStylesState.value,
        LocalAppFont provides CurrentTypography,
        LocalAppShapes provides CurrentShapes,
        LocalOverscrollConfiguration provides null
    ) {
        // Runs inside the provider, so descendants see these values. Composables outside this call
        // fall back to each local's default, which for LocalAppFont means reading
        // CurrentTypography directly.
        content()
    }
}
