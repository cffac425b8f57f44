/*
 * Draws a row of search option buttons from server-driven config and ties them to a shared search
 * view model. renderSearchOptions walks data.searchOptions, skips unusable entries and picks a
 * button by each entry's widget template, handing sizes, colors and an icon to renderOptionItem,
 * which lays out a bordered label-plus-icon chip. Button clicks only set open flags on the view
 * model, and the sheets composed below get that same view model. The last container starts a
 * search again whenever the selected sort or the filter-applied state changes.
 */
@file:JvmName("SearchOptionComposables")

package app.ui.templates

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.leanback.widget.a0_2
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.logDebug as debugLog
import com.brivotor.core.util.getThemeColor
import app.R
import app.compose.state.SearchFilteringBottomSheet as SearchFilterSheet
import app.compose.state.SearchSortingBottomSheet as SearchSortSheet
import app.compose.state.SearchViewModel2
import app.screen.BaseViewModel
import app.shimmer.Surface as WidgetContainer
import app.menu2.percentToSp as minPercentToSp
import ui.titleColor as resolveFontColor
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.applyPadding
import app.menu2.minPercentToDp
import app.menu2.quarterStepToDp
import app.menu2.ratioToDp
import app.menu2.spToTextUnit
import app.menu2.themeBackground
import kotlinx.coroutines.CoroutineScope

/**
 * Every color override falls back to the deselected pair from config when null, so a caller that
 * passes nothing gets the deselected look. The filter button passes its animated colors here
 * instead. iconRes follows parameters with defaults, so callers must use named arguments.
 */
@Composable
fun renderOptionItem(
    config: Config,
    text: String,
    size: Dp,
    bgColorOverride: Color? = null,
    borderColorOverride: Color? = null,
    titleColorOverride: Color? = null,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    val cell = config.cell
    val title = config.title

    // The stroke is either 0.25 min-percent wide or zero, decided only by cell.borderIsActive; the
    // rounded shape is still used for clipping and for the outline.
    val borderWidth = if (cell.borderIsActive) 0.25f.minPercentToDp() else 0f.minPercentToDp()
    val radius = RoundedCornerShape(cell.radius.quarterStepToDp())

    // Each getThemeColor call takes the dark variant first and the light one second.
    val borderColor = borderColorOverride ?: getThemeColor(cell.borderColorDarkDeselect, cell.borderColorDeselect)
    val bgColor = bgColorOverride ?: getThemeColor(cell.bgColorDarkDeselect, cell.bgColorLightDeselect)
    val titleColor = titleColorOverride ?: getThemeColor(title.fontColorDarkDeselect, title.fontColorLightDeselect)

    // The clip is applied before the background, so the fill follows the rounded corners. The
    // padding comes last and insets the Row from the background edge.
    Box(
        modifier = v0_2.z(
            Modifier.widthIn(min = size)
                .clip(radius)
                .border(BorderStroke(borderWidth, borderColor), radius),
            { onClick() }
        )
            .background(bgColor)
            .padding(horizontal = 3f.minPercentToDp(), vertical = 1.5f.minPercentToDp()),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.5f.minPercentToDp()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // widthIn(min = size) on the Box lets the chip grow wider than size for a longer label
            // but never narrower, and maxLines = 1 keeps the label on a single line.
            Text(
                text = text,
                color = titleColor,
                fontSize = title.fontSize.quarterStepToDp().spToTextUnit(),
                fontFamily = FontUtils.toFontFamily("regular"),
                textAlign = TextAlign.Center,
                lineHeight = 4.5f.minPercentToSp(),
                maxLines = 1
            )
            // The icon is tinted with the same titleColor as the text, so one override recolors
            // both.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(4f.minPercentToDp()),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(titleColor)
            )
        }
    }
}

/**
 * The Hilt-provided SearchViewModel2 is scoped to the current ViewModelStoreOwner, so the buttons,
 * the sheets and the effect below share its state. The viewModel parameter is only forwarded to
 * applySearch.
 */
@Composable
fun <T> renderSearchOptions(
    data: Data,
    viewModel: BaseViewModel<T>
) {
    val vm: SearchViewModel2 = hiltViewModel<SearchViewModel2>()
    debugLog("SSVM - SearchOptions $vm")
    // A null config returns from the whole composable, so neither the sheets nor the search effect
    // are composed, even though vm was already obtained.
    val config = data.config ?: return
    WidgetContainer(
        modifier = Modifier.applyPadding(config.widget.padding).height(config.cell.ratio.ratioToDp())
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .themeBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                .padding(vertical = 3f.minPercentToDp()),
            horizontalArrangement = Arrangement.spacedBy(
                config.cell.spacer.quarterStepToDp(),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null list draws nothing. Null entries, entries whose isActive is false or null,
            // and entries without config are skipped. Templates other than the two below match no
            // branch and draw nothing.
            data.searchOptions?.forEach { option ->
                if (option == null || option.isActive != true) return@forEach
                val cfg = option.config ?: return@forEach
                when (cfg.widget.template) {
                    "searchSort" -> {
                        // The sort button always keeps its config's deselected colors, and
                        // clicking it only sets isSortMenuOpen.
                        renderOptionItem(
                            config = cfg,
                            text = a0_2.K(R.string.search_sorting, currentComposer),
                            size = 23f.minPercentToDp(),
                            bgColorOverride = null,
                            borderColorOverride = null,
                            titleColorOverride = null,
                            iconRes = R.drawable.svg_search_sorting_arrow,
                            onClick = { vm.isSortMenuOpen.value = true }
                        )
                    }

                    "searchFilter" -> {
                        Box(contentAlignment = Alignment.Center) {
                            // The selected colors apply while at least one filter is active. For
                            // example, an activeFilterCount of 2 uses the bgColorDark/bgColorLight
                            // pair and shows a badge reading 2, while 0 uses the deselect pair and
                            // hides the badge. animateColorAsState fades between the two colors
                            // instead of jumping.
                            val isActive = vm.activeFilterCount.intValue > 0
                            val bgColorSelect = getThemeColor(cfg.cell.bgColorDark, cfg.cell.bgColorLight)
                            val bgColorDeselect = getThemeColor(cfg.cell.bgColorDarkDeselect, cfg.cell.bgColorLightDeselect)
                            val currentBgColor by animateColorAsState(
                                if (isActive) bgColorSelect else bgColorDeselect,
                                label = "Filtreleme buton arkaplan rengi"
                            )

                            // This repeats the earlier test and drives the border and font colors.
                            val isActive2 = vm.activeFilterCount.intValue > 0
                            val borderColorSelect = getThemeColor(cfg.cell.borderColorDark, cfg.cell.borderColor)
                            val borderColorDeselect = getThemeColor(cfg.cell.borderColorDarkDeselect, cfg.cell.borderColorDeselect)

                            val currentBorderColor by animateColorAsState(
                                if (isActive2) { borderColorSelect } else { borderColorDeselect },
                                label = "Filtreleme border rengi"
                            )

                            // When active, the font color comes from resolveFontColor with the
                            // config and its dark font color rather than from a dark/light pair.
                            // It is not animated, so it switches at once while the background and
                            // border fade.
                            val fontColor = if (isActive2) {
                                resolveFontColor(cfg, cfg.title.fontColorDark)
                            } else {
                                getThemeColor(cfg.title.fontColorDarkDeselect, cfg.title.fontColorLightDeselect)
                            }

                            renderOptionItem(
                                config = cfg,
                                text = a0_2.K(R.string.search_filter, currentComposer),
                                size = 28f.minPercentToDp(),
                                bgColorOverride = currentBgColor,
                                borderColorOverride = currentBorderColor,
                                titleColorOverride = fontColor,
                                iconRes = R.drawable.svg_search_filter_funnel,
                                onClick = { vm.isFilterOpen.value = true }
                            )

                            if (vm.activeFilterCount.intValue > 0) {
                                // The badge sits at the box's top-end corner, moved 1.5
                                // min-percent left and 0.5 down, so it overlaps the button's
                                // corner.
                                Box(
                                    modifier = Modifier.align(Alignment.TopEnd).offset(
                                        x = (-1.5f).minPercentToDp(),
                                        y = (0.5f).minPercentToDp()
                                    )
                                ) {
                                    Badge(containerColor = LocalAppColors.current.badgeColor) {
                                        Text(text = vm.activeFilterCount.intValue.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Both sheets are composed on every pass, outside the option row, with the same vm that the
    // buttons write to.
    WidgetContainer(modifier = Modifier.fillMaxWidth()) {
        SearchSortSheet(vm)
        SearchFilterSheet(vm)
    }
    WidgetContainer {
        // Reading both values here makes them the effect keys. A change to either cancels the
        // running effect and starts a new one, and the effect also runs once on first composition.
        val selectedSort = vm.selectedSort.value
        val selectedFilters = vm.isFilterApplied.value
        // Reacts to changes of the sort and filter state
        LaunchedEffect(selectedSort, selectedFilters) {
            // The effect's own CoroutineScope is passed on as scope, together with the caller's
            // viewModel.
            vm.applySearch(viewModel, this)
        }
    }
}

/**
 * Once a sort is picked or filters are applied, reloads the search from its first page with its URL built with them
 * (SearchOptionsReset: applyFilters → buildSearchUrl).
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> SearchViewModel2.applySearch(viewModel: BaseViewModel<T>, scope: CoroutineScope) =
    SearchOptionsReset(this, viewModel as BaseViewModel<Any>).run(scope)
