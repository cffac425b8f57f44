/*
 * Holds the app's colours for a composition. These are numbered palette slots and a colour list
 * that are written from outside, named colours that pick computes from a fixed light and dark ARGB
 * pair, and a few fixed colours in the companion. LocalAppColors carries one instance down the
 * tree: screens read it through current, and providers install one with provides. The named
 * getters keep no state, so nothing needs resetting when the theme switches. The slots and
 * colorList keep whatever was last written to them.
 */
package app.ui.typography

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.brivotor.core.App

/**
 * The app's colours. color0 to color169 and colorList are the palette slots ProvideAppTheme
 * fills; they stay Color.Unspecified until it does. The named colours the screens read pick their
 * light or dark value from the app theme (App.themeMode, "Dark" or anything else for light) each
 * time they are read, so a composable that reads one recomposes when the theme changes.
 */
class AppColors {
    /**
     * Each slot is a plain var with no snapshot state behind it, so writing a new colour does not
     * by itself make any composable recompose. A reader sees the change only when it next
     * recomposes for some other reason, or when the instance under the provider is replaced.
     */
    var color0: Color = Color.Unspecified
    var color1: Color = Color.Unspecified
    var color2: Color = Color.Unspecified
    var color3: Color = Color.Unspecified
    var color4: Color = Color.Unspecified
    var color5: Color = Color.Unspecified
    var color6: Color = Color.Unspecified
    var color7: Color = Color.Unspecified
    var color8: Color = Color.Unspecified
    var color9: Color = Color.Unspecified
    var color10: Color = Color.Unspecified
    var color11: Color = Color.Unspecified
    var color12: Color = Color.Unspecified
    var color13: Color = Color.Unspecified
    var color14: Color = Color.Unspecified
    var color15: Color = Color.Unspecified
    var color16: Color = Color.Unspecified
    var color17: Color = Color.Unspecified
    var color18: Color = Color.Unspecified
    var color19: Color = Color.Unspecified
    var color20: Color = Color.Unspecified
    var color21: Color = Color.Unspecified
    var color22: Color = Color.Unspecified
    var color23: Color = Color.Unspecified
    var color24: Color = Color.Unspecified
    var color25: Color = Color.Unspecified
    var color26: Color = Color.Unspecified
    var color27: Color = Color.Unspecified
    var color28: Color = Color.Unspecified
    var color29: Color = Color.Unspecified
    var color30: Color = Color.Unspecified
    var color31: Color = Color.Unspecified
    var color32: Color = Color.Unspecified
    var color33: Color = Color.Unspecified
    var color34: Color = Color.Unspecified
    var color35: Color = Color.Unspecified
    var color36: Color = Color.Unspecified
    var color37: Color = Color.Unspecified
    var color38: Color = Color.Unspecified
    var color39: Color = Color.Unspecified
    var color40: Color = Color.Unspecified
    var color41: Color = Color.Unspecified
    var color42: Color = Color.Unspecified
    var color43: Color = Color.Unspecified
    var color44: Color = Color.Unspecified
    var color45: Color = Color.Unspecified
    var color46: Color = Color.Unspecified
    var color47: Color = Color.Unspecified
    var color48: Color = Color.Unspecified
    var color49: Color = Color.Unspecified
    var color50: Color = Color.Unspecified
    var color51: Color = Color.Unspecified
    var color52: Color = Color.Unspecified
    var color53: Color = Color.Unspecified
    var color54: Color = Color.Unspecified
    var color55: Color = Color.Unspecified
    var color56: Color = Color.Unspecified
    var color57: Color = Color.Unspecified
    var color58: Color = Color.Unspecified
    var color59: Color = Color.Unspecified
    var color60: Color = Color.Unspecified
    var color61: Color = Color.Unspecified
    var color62: Color = Color.Unspecified
    var color63: Color = Color.Unspecified
    var color64: Color = Color.Unspecified
    var color65: Color = Color.Unspecified
    var color66: Color = Color.Unspecified
    var color67: Color = Color.Unspecified
    var color68: Color = Color.Unspecified
    var color69: Color = Color.Unspecified
    var color70: Color = Color.Unspecified
    var color71: Color = Color.Unspecified
    var color72: Color = Color.Unspecified
    var color73: Color = Color.Unspecified
    var color74: Color = Color.Unspecified
    var color75: Color = Color.Unspecified
    var color76: Color = Color.Unspecified
    var color77: Color = Color.Unspecified
    var color78: Color = Color.Unspecified
    var color79: Color = Color.Unspecified
    var color80: Color = Color.Unspecified
    var color81: Color = Color.Unspecified
    var color82: Color = Color.Unspecified
    var color83: Color = Color.Unspecified
    var color84: Color = Color.Unspecified
    var color85: Color = Color.Unspecified
    var color86: Color = Color.Unspecified
    var color87: Color = Color.Unspecified
    var color88: Color = Color.Unspecified
    var color89: Color = Color.Unspecified
    var color90: Color = Color.Unspecified
    var color91: Color = Color.Unspecified
    var color92: Color = Color.Unspecified
    var color93: Color = Color.Unspecified
    var color94: Color = Color.Unspecified
    var color95: Color = Color.Unspecified
    var color96: Color = Color.Unspecified
    var color97: Color = Color.Unspecified
    var color98: Color = Color.Unspecified
    var color99: Color = Color.Unspecified
    var color100: Color = Color.Unspecified
    var color101: Color = Color.Unspecified
    var color102: Color = Color.Unspecified
    var color103: Color = Color.Unspecified
    var color104: Color = Color.Unspecified
    var color105: Color = Color.Unspecified
    var color106: Color = Color.Unspecified
    var color107: Color = Color.Unspecified
    var color108: Color = Color.Unspecified
    var color109: Color = Color.Unspecified
    var color110: Color = Color.Unspecified
    var color111: Color = Color.Unspecified
    var color112: Color = Color.Unspecified
    var color113: Color = Color.Unspecified
    var color114: Color = Color.Unspecified
    var color115: Color = Color.Unspecified
    var color116: Color = Color.Unspecified
    var color117: Color = Color.Unspecified
    var color118: Color = Color.Unspecified
    var color119: Color = Color.Unspecified
    var color120: Color = Color.Unspecified
    var color121: Color = Color.Unspecified
    var color122: Color = Color.Unspecified
    var color123: Color = Color.Unspecified
    var color124: Color = Color.Unspecified
    var color125: Color = Color.Unspecified
    var color126: Color = Color.Unspecified
    var color127: Color = Color.Unspecified
    var color128: Color = Color.Unspecified
    var color129: Color = Color.Unspecified
    var color130: Color = Color.Unspecified
    var color131: Color = Color.Unspecified
    var color132: Color = Color.Unspecified
    var color133: Color = Color.Unspecified
    var color134: Color = Color.Unspecified
    var color135: Color = Color.Unspecified
    var color136: Color = Color.Unspecified
    var color137: Color = Color.Unspecified
    var color138: Color = Color.Unspecified
    var color139: Color = Color.Unspecified
    var color140: Color = Color.Unspecified
    var color141: Color = Color.Unspecified
    var color142: Color = Color.Unspecified
    var color143: Color = Color.Unspecified
    var color144: Color = Color.Unspecified
    var color145: Color = Color.Unspecified
    var color146: Color = Color.Unspecified
    var color147: Color = Color.Unspecified
    var color148: Color = Color.Unspecified
    var color149: Color = Color.Unspecified
    var color150: Color = Color.Unspecified
    var color151: Color = Color.Unspecified
    var color152: Color = Color.Unspecified
    var color153: Color = Color.Unspecified
    var color154: Color = Color.Unspecified
    var color155: Color = Color.Unspecified
    var color156: Color = Color.Unspecified
    var color157: Color = Color.Unspecified
    var color158: Color = Color.Unspecified
    var color159: Color = Color.Unspecified
    var color160: Color = Color.Unspecified
    var color161: Color = Color.Unspecified
    var color162: Color = Color.Unspecified
    var color163: Color = Color.Unspecified
    var color164: Color = Color.Unspecified
    var color165: Color = Color.Unspecified
    var color166: Color = Color.Unspecified
    var color167: Color = Color.Unspecified
    var color168: Color = Color.Unspecified
    var color169: Color = Color.Unspecified
    /**
     * colorList is empty by default, so indexing it before it has been filled throws
     * IndexOutOfBoundsException. Code that reads it by position should check its size first.
     */
    var colorList: List<Color> = emptyList()

    /**
     * The theme string is compared with exactly "Dark", so "dark" or any other spelling gives the
     * light value. Color(Long) reads the literal as 0xAARRGGBB. For example, pick(0xFFFFFFFF,
     * 0xFF121212) returns Color(0xFF121212) while themeMode is "Dark", and Color(0xFFFFFFFF)
     * otherwise.
     */
    private fun pick(light: Long, dark: Long): Color =
        Color(if (App.themeMode.value == "Dark") dark else light)

    /**
     * accent through activeScoreBackground share one light and dark pair with many later names,
     * such as badgeColor, primary, tabSelected and sliderProgressColor. Each getter repeats its
     * own literals, so editing one line recolours only that name. A theme-wide change means
     * editing every line that uses the pair.
     */
    val accent: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val accentColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val actionTextColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val activeCardBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val activeScoreBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    /**
     * The ad, button, card and dropdown surfaces share one pair. The panel, popup, sheet, tab and
     * table backgrounds further down use the same pair.
     */
    val adBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val adPlaceholderBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    /**
     * Muted text such as placeholders, captions, labels and icons shares one pair. The same pair
     * colours secondaryText, subtitleColor and secondaryButton.
     */
    val adPlaceholderText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val adsPlaceholderBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val adsPlaceholderText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val applyButtonBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    /**
     * background, backgroundColor, contentBackground, drawerColor, navigationBackground,
     * settingsBackground and statusBarColor all return this same pair.
     */
    val background: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val backgroundColor: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val badgeColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    /**
     * bodyText and the other main text names, such as text, textColor, textPrimary, titleText and
     * weatherText, share one pair. Its light value equals ColorTokens.ValueText, but ValueText is
     * fixed and does not switch with the theme.
     */
    val bodyText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val buttonBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val captionColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val cardBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val chartLabel: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val checkboxChecked: Color get() = pick(0xFFD0021B, 0xFFE53945)
    /**
     * The unchecked, divider, inactive indicator, slider track and tick colours share one pair.
     * tickColor uses this pair, while cityTickColor uses the accent pair.
     */
    val checkboxUnchecked: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val cityDropdownColor: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val cityMenuBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val cityText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val cityTickColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val cityTitle: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val contentBackground: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val contentColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val dateButtonBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val dateHeaderBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val dateHeaderText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val dialogBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val divider: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val dividerColor: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val drawerColor: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val dropdownBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val dropdownMenuBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val dropdownText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    /**
     * exchangeDown, exchangeStable and exchangeUp have pairs found nowhere else in the class. The
     * fills in ExchangeColors reuse the colour channels of these light values with a low alpha,
     * and they are fixed. So in the dark theme a bar's fill and its text colour come from
     * different bases.
     */
    val exchangeDown: Color get() = pick(0xFFC62828, 0xFFEF5350)
    val exchangeName: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val exchangeStable: Color get() = pick(0xFF757575, 0xFF9E9E9E)
    val exchangeUp: Color get() = pick(0xFF2E7D32, 0xFF66BB6A)
    val fixtureBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val focusMenuItem: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val headerText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val highlightedMatch: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val highlightedRow: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val hintTextColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val iconColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val imageIndexBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val inactiveScoreBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val inactiveScoreText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val indicatorActive: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val indicatorColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val indicatorInactive: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val infoBarCityText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val infoBarSelected: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val infoBarText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val labelText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val legendBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val legendText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val liveBadgeBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val liveBadgeHighlightedBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val liveBadgeSelectedBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    /**
     * liveBadgeSelectedText and liveBadgeText give the same value in both themes, so the theme
     * check in pick changes nothing for them. Other names like this include matchBadgeText,
     * tabSelectedText, timeBadgeText, watchLiveText and buttonTextColor.
     */
    val liveBadgeSelectedText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val liveBadgeText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    /**
     * liveScoreBackground's pair appears nowhere else, so it can be changed without touching other
     * names. The other liveScore names use the shared surface and text pairs.
     */
    val liveScoreBackground: Color get() = pick(0xFFFDE8EA, 0xFF3A1518)
    val liveScoreDropdownBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val liveScoreHeaderText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val liveScoreMenuBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val liveScoreText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val matchBadgeBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val matchBadgeText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val matchBreakScoreBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val matchBreakScoreText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val matchTeamText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val matchTimeText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val menuContent: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val menuIndicator: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val menuItemBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val messageBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val messageText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val navigationBackground: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val onSurface: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val panelBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val playerButtonBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val playerText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val popupBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val popupButtonText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val popupDescriptionText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val popupDismissText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val popupTitleText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val prayAccent: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val prayCity: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val prayText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val primary: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val primaryButton: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val primaryText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val primaryTextColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val pullRefreshIndicator: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val radioSelected: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val radioUnselected: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val remainingTimeText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val scoreBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val scoreClock: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val scoreTextColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val searchBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val searchBarBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val searchFieldBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val searchIconTint: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val searchScreenBarBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val searchTextColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val secondaryButton: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val secondaryText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val secondaryTextColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val selectedCardBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val selectedContent: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val selectedText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val selectorBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val settingsBackground: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val sheetBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val sliderActiveColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val sliderInactiveColor: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val sliderProgressColor: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val sliderTrackColor: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val socialBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val socialIcon: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val statusBarColor: Color get() = pick(0xFFFFFFFF, 0xFF121212)
    val streamTitle: Color get() = pick(0xFF141414, 0xFFEDEDED)
    /**
     * streamTitleHighlighted uses the accent pair. streamTitleSelected repeats streamTitle's plain
     * text pair, so a selected title looks the same as a plain one.
     */
    val streamTitleHighlighted: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val streamTitleSelected: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val subTextColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val subtitleColor: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val tabBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val tabRowBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val tabSelected: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val tabSelectedBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val tabSelectedText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val tabUnselectedIndicator: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val tabUnselectedText: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val tableBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val tableDivider: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val tableText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val teamNameColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val teamNameText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val text: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val textColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val textPrimary: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val textSecondary: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val tickColor: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    val timeBadgeBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val timeBadgeText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val titleBackgroundColor: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val titleColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val titleText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val titleTextColor: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val topBarItemTitle: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val topBarMenuBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    val topBarSelectedBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val topBarSelectedTint: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val tournamentName: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val unselectedContent: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val valueText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val watchLiveText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val weatherAccent: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val weatherHighlight: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val weatherIcon: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val weatherText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val weatherTextMuted: Color get() = pick(0xFF6E6E6E, 0xFFA6A6A6)
    val widgetText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    // The stream cards of the broadcast schedule: card and badge colours for plain, passed (highlighted) and live (selected).
    val streamCardBackground: Color get() = pick(0xFFF3F3F3, 0xFF1F1F1F)
    /**
     * This pair differs from streamCardBackground's surface pair, so highlighted cards stand apart
     * from plain ones in both themes.
     */
    val streamCardHighlightedBackground: Color get() = pick(0xFFE6E6E6, 0xFF2A2A2A)
    val streamCardSelectedBackground: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val streamBadgeBackground: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    /**
     * streamBadgeHighlightedBackground repeats streamBadgeBackground's pair. Highlighted and plain
     * badges therefore look alike, and only the card background tells them apart.
     */
    val streamBadgeHighlightedBackground: Color get() = pick(0xFFDDDDDD, 0xFF383838)
    /**
     * streamBadgeSelectedBackground is one value in both themes. Since streamBadgeSelectedText
     * below uses the accent pair, a selected badge shows accent text on that fixed background.
     */
    val streamBadgeSelectedBackground: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    val streamBadgeText: Color get() = pick(0xFF141414, 0xFFEDEDED)
    val streamBadgeSelectedText: Color get() = pick(0xFFD0021B, 0xFFE53945)
    val streamWatchLiveText: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)

    /**
     * The companion's colours are built once and do not go through pick. They look the same in
     * both themes and do not depend on which AppColors instance is provided.
     */
    companion object {
        // The league table's qualification and relegation marks are the same in both themes.
        val championsLeagueQualifier = Color(0xFF1E88E5)
        val europaLeagueQualifier = Color(0xFFFB8C00)
        val conferenceLeagueQualifier = Color(0xFF43A047)
        val relegation = Color(0xFFE53935)
        // The scroll bar beside long lists: a light track and the app's red thumb, in both themes.
        val progressTrack = Color(0x33888888)
        // progressThumb equals the accent pair's light value and is fixed, so in the dark theme it
        // does not match accent.
        val progressThumb = Color(0xFFD0021B)
    }

    /** Text on the search sheets' red apply/sort buttons. */
    val buttonTextColor: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
    /**
     * shimmer's pair appears nowhere else in the class.
     */
    val shimmer: Color get() = pick(0xFFE0E0E0, 0xFF333333)
    /** Labels of the push dialog's buttons: close on secondaryButton, show on primaryButton. */
    val n1: Color get() = pick(0xFFFFFFFF, 0xFF141414)
    /**
     * m1 is the same value in both themes, while n1 above switches with the theme.
     */
    val m1: Color get() = pick(0xFFFFFFFF, 0xFFFFFFFF)
}

/**
 * The colours for the composition. Screens read LocalAppColors.current; Compose plumbing that
 * takes the CompositionLocal itself reads LocalAppColors.local. Without a provider the default is
 * a plain AppColors(), whose named colours still follow the theme.
 */
object LocalAppColors {
    /**
     * Because this is a static CompositionLocal, replacing the provided instance recomposes
     * everything inside the provider, not only the readers. Changing fields of the same instance
     * notifies no one. In the default instance the slots are never filled.
     */
    val local: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors() }

    val current: AppColors
        @Composable @ReadOnlyComposable get() = local.current

    /**
     * provides is infix, so a provider can be written as LocalAppColors provides colors, the same
     * form used with a CompositionLocal itself. It forwards to local.
     */
    infix fun provides(value: AppColors): ProvidedValue<AppColors> = local provides value
}
