/*
 * Holds widget styling as a tree of nested serializable data classes, one class per JSON object,
 * so a page's widget config decodes straight into typed fields. Only Padding has behaviour: it
 * turns its four float sides into Compose PaddingValues through MenuUtils.quarterStepToDp. Most
 * colors come as pairs with Dark and Light suffixes, and selectable parts add Deselect variants of
 * each. A few fields are var (Widget.type and columnCount, Cell.ratio, Text font colors), so
 * callers can change them after decoding. Kotlin evaluates a default argument on each
 * construction, so every Config gets its own Widget, Cell and Text instances, and changing one
 * never reaches another Config.
 */
package com.brivotor.core.domain.model

import androidx.compose.foundation.layout.PaddingValues
import app.menu2.MenuUtils
import kotlinx.serialization.Serializable

/**
 * How a widget and its cells are drawn, as the page JSON sends it. Every part has a default, so a
 * partial object still decodes; colors are hex strings, sizes are in the app's quarter steps.
 */
@Serializable
data class Config(
    val widget: Widget = Widget(),
    val cell: Cell = Cell(),
    val title: Text = Text(),
    val description: Text = Text(),
    val date: Text = Text(),
    val spot: Text = Text(),
    val category: Text = Text(),
    val newsType: NewsType = NewsType(),
    val subText: SubText = SubText(),
    val image: Image = Image(),
    val indicator: Indicator = Indicator(),
    val seperator: Seperator = Seperator(),
    val icon: Icon = Icon(),
    val widgetTitle: WidgetTitle = WidgetTitle(),
    val widgetMore: WidgetMore = WidgetMore()
) {
    /**
     * All sides default to 0, so an absent padding object yields zero padding. left is passed as
     * start and right as end, so in a right-to-left layout the two sides swap on screen.
     */
    @Serializable
    data class Padding(
        val top: Float = 0f,
        val bottom: Float = 0f,
        val left: Float = 0f,
        val right: Float = 0f
    ) {
        /** The four sides as content padding, each in quarter steps of the screen (see MenuUtils). */
        fun toPaddingValues(): PaddingValues = PaddingValues(
            start = MenuUtils.quarterStepToDp(left),
            top = MenuUtils.quarterStepToDp(top),
            end = MenuUtils.quarterStepToDp(right),
            bottom = MenuUtils.quarterStepToDp(bottom)
        )
    }

    /**
     * columnCount defaults to 1, not 0, so a widget without the key gets one column. Every flag
     * defaults to false and interval to 0. subText and decorationView nest their own defaults.
     */
    @Serializable
    data class Widget(
        var type: String = "",
        val template: String = "",
        val cardId: String = "",
        val padding: Padding = Padding(),
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val bgImage: String = "",
        var columnCount: Int = 1,
        val interval: Long = 0,
        val autoSlide: Boolean = false,
        val autoStart: Boolean = false,
        val infinityLoop: Boolean = false,
        val isResumeOutside: Boolean = false,
        val isStickyHeader: Boolean = false,
        val isShowErrorMessage: Boolean = false,
        val isOpenSlider: Boolean = false,
        val isPlaylist: Boolean = false,
        val isMarquee: Boolean = false,
        val searchType: String = "",
        val timerApiPath: String = "",
        val scrollBehaviour: String = "",
        val space: Float = 0f,
        val subText: SubText = SubText(),
        val decorationView: DecorationView = DecorationView()
    )

    /**
     * A single on/off flag, off by default.
     */
    @Serializable
    data class DecorationView(val isActive: Boolean = false)

    /**
     * Background, font and border colors each come in Dark and Light forms, and background and
     * border also have Deselect forms. ratio is var and defaults to 0, and itemPadding defaults to
     * all zero.
     */
    @Serializable
    data class Cell(
        var ratio: Float = 0f,
        val radius: Float = 0f,
        val spacer: Float = 0f,
        val shadowRate: Float = 0f,
        val itemPadding: Padding = Padding(),
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val bgColorDarkDeselect: String = "",
        val bgColorLightDeselect: String = "",
        val fontColorDark: String = "",
        val fontColorLight: String = "",
        val borderIsActive: Boolean = false,
        val borderColor: String = "",
        val borderColorDark: String = "",
        val borderColorDeselect: String = "",
        val borderColorDarkDeselect: String = "",
        val bookmarkIsActive: Boolean = false,
        val external: String = "",
        val hint: String = ""
    )

    /** Title, description, date, spot and category text. */
    @Serializable
    data class Text(
        val isActive: Boolean = true,
        val isPrefixActive: Boolean = false,
        val fontSize: Float = 0f,
        val fontType: String = "",
        var fontColorDark: String = "",
        var fontColorLight: String = "",
        val fontColorDarkDeselect: String = "",
        val fontColorLightDeselect: String = "",
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val bgColorDarkDeselect: String = "",
        val bgColorLightDeselect: String = "",
        val align: String = "",
        val maxLines: Int = Int.MAX_VALUE,
        val isDynamicLines: Boolean = false,
        val gradient: Boolean = false,
        val checkShowTitle: Boolean = false,
        val padding: Padding = Padding()
    )

    /**
     * Unlike Text, isActive defaults to false and maxLines to 1 instead of Int.MAX_VALUE, so a
     * newsType block without those keys is off and limited to one line.
     */
    @Serializable
    data class NewsType(
        val isActive: Boolean = false,
        val fontSize: Float = 0f,
        val fontType: String = "",
        val fontColorDark: String = "",
        val fontColorLight: String = "",
        val align: String = "",
        val maxLines: Int = 1,
        val isDynamicLines: Boolean = false
    )

    /**
     * Off by default. It has its own padding and a border toggle with borderColor plus a Dark
     * variant.
     */
    @Serializable
    data class SubText(
        val isActive: Boolean = false,
        val fontSize: Float = 0f,
        val fontType: String = "",
        val fontColorDark: String = "",
        val fontColorLight: String = "",
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val borderIsActive: Boolean = false,
        val borderColor: String = "",
        val borderColorDark: String = "",
        val padding: Padding = Padding()
    )

    /**
     * One of the few parts on by default: isActive is true, and sizeRatio and weight default to 1,
     * not 0. size is a free string, and the border has a width plus a Dark color variant.
     */
    @Serializable
    data class Image(
        val isActive: Boolean = true,
        val size: String = "",
        val sizeRatio: Float = 1f,
        val weight: Float = 1f,
        val radius: Float = 0f,
        val padding: Padding = Padding(),
        val showImageIndex: Boolean = false,
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val borderIsActive: Boolean = false,
        val borderWidth: Float = 0f,
        val borderColor: String = "",
        val borderColorDark: String = ""
    )

    /**
     * Off by default. Selected and unselected colors each have a Dark variant, and the font colors
     * apply to the selected item only.
     */
    @Serializable
    data class Indicator(
        val isActive: Boolean = false,
        val type: String = "",
        val height: Float = 0f,
        val isOverImage: Boolean = false,
        val showIndex: Boolean = false,
        val selectedColor: String = "",
        val selectedColorDark: String = "",
        val unselectedColor: String = "",
        val unselectedColorDark: String = "",
        val selectedFontColorDark: String = "",
        val selectedFontColorLight: String = "",
        val borderColor: String = "",
        val borderColorDark: String = ""
    )

    /** A null width or height falls back to the caller's own size. */
    @Serializable
    data class Seperator(
        val isActive: Boolean = false,
        val width: Float? = null,
        val height: Float? = null,
        val bgColorDark: String = "",
        val bgColorLight: String = ""
    )

    /**
     * Off by default. size is a string here, while Icon.size is a Float.
     */
    @Serializable
    data class Logo(val isActive: Boolean = false, val image: String = "", val size: String = "")

    /**
     * Used by Config, WidgetTitle and WidgetMore. type and position are free strings, and
     * isColorFilter sits beside the Dark and Light tint colors.
     */
    @Serializable
    data class Icon(
        val isActive: Boolean = false,
        val type: String = "",
        val image: String = "",
        val size: Float = 0f,
        val position: String = "",
        val tintColorDark: String = "",
        val tintColorLight: String = "",
        val isColorFilter: Boolean = false
    )

    /**
     * spacer is an Int here, while Cell.spacer is a Float. It nests its own Icon and Logo, both
     * off by default.
     */
    @Serializable
    data class WidgetTitle(
        val text: String = "",
        val spacer: Int = 0,
        val fontSize: Float = 0f,
        val fontType: String = "",
        val fontColorDark: String = "",
        val fontColorLight: String = "",
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val icon: Icon = Icon(),
        val logo: Logo = Logo(),
        val align: String = ""
    )

    /**
     * Carries its own text, external string, radius and nested Icon. Every field is empty, zero or
     * off by default.
     */
    @Serializable
    data class WidgetMore(
        val text: String = "",
        val external: String = "",
        val fontSize: Float = 0f,
        val fontType: String = "",
        val fontColorDark: String = "",
        val fontColorLight: String = "",
        val bgColorDark: String = "",
        val bgColorLight: String = "",
        val radius: Float = 0f,
        val icon: Icon = Icon()
    )
}
