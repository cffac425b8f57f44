/*
 * Draws a top bar from a NavBarConfig: a full-width themed box holds a row of left and right item
 * groups, with a centred row drawn over it for the title, dot pagination or more items. TopBar
 * writes the resolved background colour into the shared topBarColor state on each composition and
 * hands each active item to TopBarItem. TopBarItem picks the tint, icon and click behaviour from
 * the item type. It reads the webview history flags, a bookmark string from shared preferences and
 * currentBookmarkId to do so. A menu item flips the shared isChecked state before its click
 * callback runs, which swaps its icon on the next recomposition.
 */
@file:JvmName("TopBarKt")
package app.ui.topbar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.brivotor.core.App
import com.brivotor.core.R
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.domain.model.TopBarItems
import com.brivotor.core.util.currentBookmarkId
import com.brivotor.core.util.isDarkTheme
import com.brivotor.core.util.getThemeColor as themedColor
import app.menu2.ZeroLayoutData as DefaultPageState
import app.menu2.appLocale
import app.menu2.dpToSp
import common.iconSize
import app.menu2.scaledDp
import app.menu2.themedBackground
import app.menu2.toAsyncPainter
import app.menu2.toHexColor
import common.topBarHeight
import app.shimmer.Surface as IconContainer
import n0.m0_2
import webview.canGoBack
import webview.canGoForward
import indicator.DetailPageIndicator as DotPagination
import app.config.currentAppFlavor as currentPreferenceScope
import state.topBarColor
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont as LocalAppTypography
import app.ui.typography.fontFamily
import vt.c9_2

/**
 * When title is not empty, it replaces the centre title item's own text; isChecked is passed to
 * every item, but only menu items read or flip it.
 */
@Composable
fun TopBar(
    title: String = "",
    config: NavBarConfig?,
    isGridView: Boolean = false,
    page: m0_2 = DefaultPageState(),
    isChecked: MutableState<Boolean>? = null,
    onClickSelected: (Boolean) -> Unit = {},
    onNavigate: (Boolean) -> Unit = {},
) {
    // A null config returns before topBarColor is written, so the shared colour keeps the value
    // from the last non-null config.
    config ?: return

    // This is a side effect in composition: each recomposition rewrites the global topBarColor for
    // the current theme, as a hex value.
    topBarColor.value = themedColor(config.bgColorDark, config.bgColorLight).toHexColor()

    // Both rows are children of this Box, so the centre row is drawn on top and centred across the
    // full width, whatever the width of the side groups.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(topBarHeight)
            .themedBackground(config.bgColorDark, config.bgColorLight),
        contentAlignment = Alignment.Center
    ) {
        // SpaceBetween pushes the left group to the start edge and the right group to the end
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = scaledDp(4.0F), end = scaledDp(4.0F)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(4.0F), Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Left items get no onClick, so a tap on one only flips isChecked when it is a
                // menu item.
                config.topBarLeftItems.forEach { item ->
                    if (item.isActive) {
                        TopBarItem(item = item, config = config, isChecked = isChecked)
                    }
                }
            }
            // Filtering on isActive before iterating has the same effect as the if checks used for
            // the left and centre items.
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(scaledDp(4.0F), Alignment.End),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only right-side items forward clicks to onClickSelected; left and centre items
                // keep the no-op default. The history items call onNavigate with their direction
                // instead (back is true).
                config.topBarRightItems.filter { it.isActive }.forEach { item ->
                    TopBarItem(item = item, config = config, isChecked = isChecked, onClick = {
                        when (item.type) {
                            "navigateBack", "navigateForward" -> onNavigate(item.type == "navigateBack")
                            else -> onClickSelected(it)
                        }
                    })
                }
            }
        }
        // The title ellipsizes within this 15-dp-padded full width, not within the gap between the
        // side groups.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = scaledDp(15.0F), end = scaledDp(15.0F)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            config.topBarCenterItems.forEach { item ->
                if (item.isActive) {
                    when (item.type) {
                        "title" -> {
                            // An empty title argument falls back to the item's configured title.
                            val displayTitle = title.ifEmpty { item.title }
                            // This produces title case per space-separated word, for example "MY
                            // saved  ITEMS" becomes "my saved  items", then splits into
                            // ["my","saved","","items"], then becomes "My Saved  Items"; empty
                            // pieces keep runs of spaces intact.
                            val formattedTitle = displayTitle
                                .lowercase(appLocale)
                                .split(" ")
                                .joinToString(" ") {
                                    // Only a lowercase first character is title-cased, so words
                                    // that start with digits or punctuation are left as they are.
                                    it.lowercase(appLocale).replaceFirstChar { char ->
                                        if (char.isLowerCase()) char.titlecase(appLocale) else char.toString()
                                    }
                                }
                            Text(
                                text = formattedTitle,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                color = themedColor(config.tintColorDark, config.tintColorLight),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = LocalAppTypography.current.topBarTitle
                            )
                        }
                        "dotPagination" -> {
                            // Pagination is hidden in grid view; page defaults to a fresh
                            // DefaultPageState when the caller passes none.
                            if (!isGridView) DotPagination(page)
                        }
                        else -> {
                            // Other centre types are drawn as ordinary items with the no-op click
                            // default.
                            TopBarItem(item = item, config = config, isChecked = isChecked)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The calls from TopBar never set isMenuSelected, so those items never get the circular selected
 * background or the selected tint.
 */
@Composable
fun TopBarItem(
    item: TopBarItems,
    config: NavBarConfig,
    isChecked: MutableState<Boolean>?,
    isMenuSelected: Boolean = false,
    onClick: (Boolean) -> Unit = {}
) {
    // Tint for the navigate back/forward buttons
    val isBackOrForward = item.type == "navigateBack" || item.type == "navigateForward"
    // A history button counts as active only when its direction is available in the shared webview
    // history flags.
    val backActive = (item.type == "navigateBack") && canGoBack.value
    val forwardActive = (item.type == "navigateForward") && canGoForward.value

    // History buttons get green when their direction is available and the theme tint otherwise;
    // takeIf makes this null for every other type, so those items fall through to the plain theme
    // tint below.
    val iconTint = when {
        backActive || forwardActive -> ColorFilter.tint(Color.Green)
        else -> ColorFilter.tint(themedColor(config.tintColorDark, config.tintColorLight))
    }.takeIf { isBackOrForward }

    // The selected image is shown when the current content is in the saved bookmark agenda
    val preferences = App.instance().getSharedPreferences("sp_" + currentPreferenceScope().name, Context.MODE_PRIVATE)
    // The preference file name is "sp_" plus the current flavor name; a missing key yields an
    // empty string. The stored string is read again on every composition.
    val bookmarkAgenda = preferences.getString("BOOKMARK_AGENDA_NEW", "") as String
    val isSelectedMenuActive = remember { mutableStateOf(false) }
    // The remembered state is overwritten on each composition, so it always reflects the
    // preference value and the bookmark id as of the last recomposition. The test is a plain
    // substring match against the whole stored string.
    isSelectedMenuActive.value = bookmarkAgenda.contains(currentBookmarkId.value)

    // currentImage is only used by the bookmark branch of the painter choice below.
    val currentImage = if (isSelectedMenuActive.value) item.imageSelected else item.image

    val scope = rememberCoroutineScope()
    // The lambda is rebuilt when onClick, isChecked, item or scope change. It reads
    // isSelectedMenuActive at click time, so it sees the latest value without being a key.
    val onItemClick: () -> Unit = remember(onClick, isChecked, item, scope) {
        {
            // The toggle happens before onClick, so a callback that reads isChecked already sees
            // the flipped value.
            if (item.type == "menu" && isChecked != null) {
                isChecked.value = !isChecked.value
            }
            // The callback receives the bookmark-selected flag, not the menu checked state.
            onClick(isSelectedMenuActive.value)
        }
    }

    Column(
        modifier = Modifier.clickable(onClick = onItemClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The selected style is a circle clip with a themed background and 2 scaled dp of inner
        // padding.
        val selectedModifier = Modifier
            .clip(CircleShape)
            .background(LocalAppColors.current.topBarSelectedBackground)
            .padding(scaledDp(2.0F))
        Box(
            modifier = if (!isMenuSelected) Modifier else selectedModifier,
            contentAlignment = Alignment.Center
        ) {
            // A selected item always uses the theme tint; otherwise the item's color filter flag decides
            val colorFilter = when {
                isMenuSelected -> ColorFilter.tint(LocalAppColors.current.topBarSelectedTint)
                // For history buttons with the flag set, the green or theme tint computed above is
                // used.
                item.isColorFilter && iconTint != null -> iconTint
                item.isColorFilter -> ColorFilter.tint(themedColor(config.tintColorDark, config.tintColorLight))
                else -> null
            }
            IconContainer {
                // The painter is chosen in this order. A bookmark always uses the
                // selected-or-normal image and ignores imageDark. A menu shows the exit drawable
                // while isChecked is true. Otherwise the dark image is used in dark theme when one
                // is set.
                val painter = when {
                    item.type == "bookmark" -> currentImage.toAsyncPainter()

                    item.type == "menu" && (isChecked != null && isChecked.value) ->
                        painterResource(id = R.drawable.svg_topbar_menu_exit)

                    isDarkTheme() && item.imageDark.isNotEmpty() -> item.imageDark.toAsyncPainter()

                    else -> item.image.toAsyncPainter()
                }
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.iconSize(item.size),
                    colorFilter = colorFilter
                )
            }
        }
        // A label is drawn under the icon, with a 1 scaled dp gap, only when the item has a title.
        if (item.title.isNotEmpty()) {
            Spacer(modifier = Modifier.height(scaledDp(1.0F)))
            // The font size is 3 scaled dp converted to sp, so the label scales the same way as
            // the rest of the bar.
            Text(
                text = item.title,
                color = LocalAppColors.current.topBarItemTitle,
                fontSize = dpToSp(scaledDp(3.0F)),
                fontFamily = fontFamily("regular"),
                lineHeight = c9_2.a(3.0F)
            )
        }
    }
}
