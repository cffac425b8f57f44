/*
 * Builds a narrow side drawer from AppState.navigationItems. DrawerContent pulls three item lists
 * and an optional Config out of those items, then stacks a weighted main-menu area, a divider, a
 * settings row and a social block, drawing the last two only when their lists are non-empty.
 * MenuItemsSection splits the main list by its type string and passes the pieces to
 * LeftMenuContent. The coroutine scope and AnchoredState created or received in DrawerContent are
 * handed down to each section, and SocialSection creates a scope of its own.
 */
package app.drawer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.domain.model.MenuItem
import app.menu2.MenuUtils.themeColor as themeState
import app.di.AppState
import app.menu2.AnchoredState
import app.menu2.Dimens
import app.menu2.MenuUtils
import config.ExternalLinkType as ExternalType
import app.shimmer.Surface as AppSurface
import app.ui.typography.LocalAppColors
import app.ui.typography.LocalAppFont
import app.ui.typography.toFontWeight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MenuItemsSection(
    items: List<MenuItem>,
    scope: CoroutineScope,
    drawerState: AnchoredState,
    modifier: Modifier
) {
    // Starts at -1, which is not the index of any item, and is remembered across recompositions
    // before being passed on to LeftMenuContent.
    val selectedState = remember { mutableIntStateOf(-1) }
    val listState = rememberLazyListState()
    // Any type other than the four special ones lands here, including unknown or empty types. Each
    // filter keeps the original order and any duplicates.
    val menuItems = items.filter { it.type != "grid" && it.type != "topLogo"  && it.type != "singleImage" && it.type != "horizontalGrid" }
    val gridItems = items.filter { it.type == "grid" }
    val singleImageItem = items.filter { it.type == "singleImage" }
    val topLogo = items.filter { it.type == "topLogo" }
    val horizontalGrid = items.filter { it.type == "horizontalGrid" }
    AppSurface(
        modifier = modifier
    ) {
        Column {
            // Each filtered list is copied into a new ArrayList, while the unfiltered items list
            // is also passed in unchanged.
            LeftMenuContent(ArrayList(horizontalGrid), ArrayList(topLogo), ArrayList(menuItems), ArrayList(gridItems), items, listState, scope, drawerState, ArrayList(singleImageItem), selectedState)
        }
    }
}


@Composable
fun DrawerContent(drawerState: AnchoredState ) {

    // These are plain locals rather than remembered state, so they are rebuilt from
    // AppState.navigationItems on every recomposition. If no item matches, the lists stay empty.
    var menuItems = emptyList<MenuItem>()
    var menuSettingsItems = emptyList<MenuItem>()
    var menuSocialItems = emptyList<MenuItem>()
    var config: Config? = null

    // The checks form an else-if chain, so an item with leftMenu set never contributes its social
    // or settings lists. A later matching item replaces an earlier one, so the last match wins.
    for (item in AppState.navigationItems) {
        if (item.leftMenu != null) {
            menuItems = item.leftMenu
        } else if (item.leftMenuSocial != null) {
            // A null config does not clear one taken from an earlier social item.
            if (item.config != null) {
                config = item.config
            }
            menuSocialItems = item.leftMenuSocial
        } else if (item.leftMenuSettings != null) {
            menuSettingsItems = item.leftMenuSettings
        }
    }

    val scope = rememberCoroutineScope()

    // The width is Dimens.itemHeight, which is the same Dp that RoundedDpShape uses for its width.
    // MenuItemsSection has a weight, so it takes the height left after the spacer, the divider and
    // the fixed-height sections, which leaves SpaceEvenly little or no free space to distribute.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(Dimens.itemHeight)
            .background(LocalAppColors.current.background),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        Spacer(modifier = Modifier.height(MenuUtils.minPercentToDp(7.8f)))

        // 1️⃣ Menu Items Section
        MenuItemsSection(menuItems, scope, drawerState, Modifier.weight(6f))

        // Divider
        HorizontalDivider(
            thickness = MenuUtils.minPercentToDp(0.25f),
            color = LocalAppColors.current.divider
        )

        // 2️⃣ Settings Menu Section (if applicable)
        if (menuSettingsItems.size > 0) {
            MenuSection(scope, drawerState, menuSettingsItems)
        }

        // 3️⃣ Social Media Section (if applicable)
        if (menuSocialItems.size > 0) {
            // SocialSection returns early when config is null, so social items with no config draw
            // nothing.
            SocialSection(config, drawerState, menuSocialItems)
        }
    }
}

@Composable
fun MenuSection(scope: CoroutineScope, drawerState: AnchoredState, menuSettingsItems: List<MenuItem>) {

    // heightPercentToDp returns a plain number that is turned into Dp with .dp here, whereas
    // minPercentToDp already yields a Dp and is used directly.
    Row(
        modifier = Modifier
            .height(MenuUtils.heightPercentToDp(7.0f).dp)
            .fillMaxWidth()
            .background(LocalAppColors.current.settingsBackground),
        horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(7.5f), Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    )
    {
        for (item in menuSettingsItems) {

            Row(
                modifier = v0_2.z(Modifier, {
                    // Runs synchronously before the coroutine below is launched, so the item is
                    // handled before SettingsCloseDelay starts.
                    handleClickItem(ClickItemData(item.title, item.external))
                    scope.launch { SettingsCloseDelay(drawerState) }
                }),
                horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(1.5f)),
                verticalAlignment = Alignment.CenterVertically
            )
            {

                // This is an exact, case-sensitive comparison, so only an item whose external
                // equals BOOKMARK_ARTICLE's value gets the badge.
                if (item.external.equals(ExternalType.BOOKMARK_ARTICLE.value, ignoreCase = false)) {
                    Box {
                        // The same state object is handed to ComposeSlot and read by the badge.
                        // Any value written to it recomposes the badge, and at 0 or below no Badge
                        // is drawn.
                        val bookmarkCount = remember { mutableIntStateOf(0) }
                        AppSurface { ComposeSlot(0, drawerState, bookmarkCount) }
                        BadgedBox(
                            badge = {
                                if (bookmarkCount.intValue > 0) {
                                    Badge { Text(text = bookmarkCount.intValue.toString()) }
                                }
                            }
                        ) {
                            Icon(
                                painter = MenuUtils.rememberIconPainter(item.image),
                                contentDescription = "",
                                tint = LocalAppColors.current.text
                            )
                        }
                    }
                } else {
                    // Only this branch sets an explicit icon size. The bookmark icon keeps the
                    // default size of Icon.
                    Icon(
                        painter = MenuUtils.rememberIconPainter(item.image),
                        contentDescription = "",
                        modifier = Modifier.size(MenuUtils.minPercentToDp(7.0f)),
                        tint = LocalAppColors.current.text
                    )
                }

                // For example, an empty title is never shown, and neither is a non-empty title
                // whose titleType is "hideTitle".
                if (item.title.length > 0 && item.titleType != "hideTitle") {
                    Text(text = item.title, color = LocalAppColors.current.text, style = LocalAppFont.current.itemTitle)
                }
            }
        }
    }

}

@Composable
fun SocialSection(config: Config?, drawerState: AnchoredState, menuSocialItems: List<MenuItem>) {

    if (config == null) return
    // This scope is separate from the one created in DrawerContent. It is requested only after the
    // null check, so no scope is remembered while config is null.
    val scope = rememberCoroutineScope()

    // The column has a fixed height of 21 percent, and its content is centred vertically within
    // it. The spacers use heightIn with only a minimum, so they can grow.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(MenuUtils.minPercentToDp(21.0f))
            .background(LocalAppColors.current.socialBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.heightIn(min = MenuUtils.minPercentToDp(2.0f)))

        Row(horizontalArrangement = Arrangement.spacedBy(MenuUtils.minPercentToDp(5.0f)))
        {
            for (item in menuSocialItems) {

                // Every social icon is tinted with the single socialIcon colour, which replaces
                // the image's own colours. Each one passes MenuBookmarkAction built with the
                // constant 0 to v0_2.z.
                Image(
                    painter = MenuUtils.rememberImagePainter(item.image),
                    contentDescription = "",
                    modifier = v0_2.z(
                        Modifier.size(MenuUtils.minPercentToDp(6.0f)),
                        MenuBookmarkAction(item, 0, scope, drawerState)
                    ),
                    colorFilter = ColorFilter.tint(LocalAppColors.current.socialIcon)
                )
            }

        }

        Spacer(modifier = Modifier.heightIn(min = MenuUtils.minPercentToDp(2.0f)))

        // themeState picks between the dark and light font colours. The font size is computed by
        // applying quarterStepToDp and then spToTextUnit to widgetTitle.fontSize, and the line
        // height is derived from that same computed size through toLineHeight.
        Text(
            text = config.widgetTitle.text,
            color = themeState(config.widgetTitle.fontColorDark, config.widgetTitle.fontColorLight),
            fontSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(config.widgetTitle.fontSize)),
            fontFamily = toFontWeight(config.widgetTitle.fontType),
            textAlign = TextAlign.Start,
            lineHeight = MenuUtils.toLineHeight(MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(config.widgetTitle.fontSize)))
        )

        Spacer(modifier = Modifier.heightIn(min = MenuUtils.minPercentToDp(2.0f)))
    }
}
