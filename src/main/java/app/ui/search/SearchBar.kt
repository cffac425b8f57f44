/*
 * Draws a rounded search row made of a search icon, a text-entry area and a clear icon that
 * appears only while the query is non-empty. Three variants differ in where the query lives:
 * SearchBarForSearchScreen keeps it in SearchViewModel2.searchText, SearchBar uses a MutableState
 * from its caller, and SearchBarWithViewModel hands a Hilt view model to TextField and
 * ClearIconButton. The first two read colors, padding and corner radius from Data.config and
 * render nothing when that config is null. Both delegate text entry to a three-argument SearchBar
 * overload that receives the cell, the query state and a FocusRequester. Only SearchBar writes the
 * shared top-level searchType.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.z
import app.compose.state.SearchViewModel2
import app.di.DrawableIds
import app.shimmer.Surface
import app.livescore.PrayTimeViewModel as StoryViewModel
import app.ui.typography.LocalAppColors
import app.menu2.applyPadding
import app.menu2.quarterStepToDp
import app.menu2.scaledDp
import app.menu2.themeAwareBackground
import com.brivotor.core.domain.model.Data
import com.brivotor.core.util.logDebug
import com.brivotor.core.util.getThemeColor as themeColor

// Search type of the last configured search bar widget.
var searchType = "start"

/**
 * Search bar for the search screen, whose query lives in the view model so it persists across
 * recompositions of this composable.
 */
@Composable
fun SearchBarForSearchScreen(data: Data) {
    data.config?.let { config ->
        val cell = config.cell
        // The requester is remembered so the same instance reaches the inner text field on every
        // recomposition.
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val searchViewModel: SearchViewModel2 = hiltViewModel()
        logDebug("SSVM - SearchBarForSearchScreen " + searchViewModel)
        // Start every visit of the search screen with an empty query.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once on entering composition; recompositions caused by
            // typing do not wipe the query.
            searchViewModel.searchText.value = ""
        }
        // The widget's dark color is passed first and its light color second, the same order used
        // for the cell background below.
        val bgColorMixedLight = config.widget.bgColorDark
        val bgColorMixedDark = config.widget.bgColorLight
        val padding = config.widget.padding

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .themeAwareBackground(bgColorMixedLight, bgColorMixedDark)
                .applyPadding(padding)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                    .applyPadding(config.cell.itemPadding)
            ) {
                // The clip comes before the background, so the background is painted inside the
                // rounded shape.
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(quarterStepToDp(cell.radius)))
                        .fillMaxWidth()
                        .background(LocalAppColors.current.searchScreenBarBackground),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weights total 0.97, so each icon gets about 0.1 / 0.97, roughly 10.3% of the
                    // row width, and aspectRatio(1f) makes it square. The lambda given to z passes
                    // the current query, even an empty one, to SearchViewModel2.openDetailSearch.
                    Image(
                        painterResource(DrawableIds.svg_search_icon),
                        "",
                        Modifier
                            .weight(0.1f)
                            .aspectRatio(1f)
                            .padding(scaledDp(2f))
                            .z { SearchViewModel2.openDetailSearch(searchViewModel.searchText.value) },
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(themeColor(cell.fontColorDark, cell.fontColorLight))
                    )
                    Surface(modifier = Modifier.weight(0.77f)) {
                        // The view model's own state object is handed down, so text typed here is
                        // what the emptiness check below reads.
                        SearchBar(cell, searchViewModel.searchText, focusRequester)
                    }
                    Box(
                        modifier = Modifier
                            .weight(0.1f)
                            .aspectRatio(1f)
                            .padding(scaledDp(3f))
                    ) {
                        // When the query is empty the Box still takes its weighted slot, so the
                        // text area keeps the same width whether or not the icon shows.
                        if (searchViewModel.searchText.value != "") {
                            Image(
                                painterResource(DrawableIds.svg_kvkk_exit_icon),
                                null,
                                Modifier
                                    .fillMaxSize()
                                    .z {
                                        // The query is emptied before focus is cleared, so the
                                        // field is already blank when it loses focus.
                                        searchViewModel.searchText.value = ""
                                        focusManager.clearFocus()
                                    },
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(themeColor(cell.fontColorDark, cell.fontColorLight))
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Same layout as SearchBarForSearchScreen, but the query state belongs to the caller and the
 * search icon has no tap action.
 */
@Composable
fun SearchBar(data: Data, query: MutableState<String>) {
    data.config?.let { config ->
        val cell = config.cell
        // Runs on every composition and recomposition, so the most recently composed SearchBar
        // sets the value read elsewhere.
        searchType = config.widget.searchType
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        val bgColorMixedLight = config.widget.bgColorDark
        val bgColorMixedDark = config.widget.bgColorLight
        val padding = config.widget.padding

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .themeAwareBackground(bgColorMixedLight, bgColorMixedDark)
                .applyPadding(padding)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight)
                    .applyPadding(config.cell.itemPadding)
            ) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(quarterStepToDp(cell.radius)))
                        .fillMaxWidth()
                        .background(LocalAppColors.current.searchBarBackground),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(DrawableIds.svg_search_icon),
                        "",
                        Modifier
                            .weight(0.1f)
                            .aspectRatio(1f)
                            .padding(scaledDp(2f)),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(themeColor(cell.fontColorDark, cell.fontColorLight))
                    )
                    Surface(modifier = Modifier.weight(0.77f)) {
                        // The caller's state is passed through unchanged, so edits appear directly
                        // in the caller's query.
                        SearchBar(cell, query, focusRequester)
                    }
                    Box(
                        modifier = Modifier
                            .weight(0.1f)
                            .aspectRatio(1f)
                            .padding(scaledDp(3f))
                    ) {
                        // The clear icon is tied to the same state object, so it shows as soon as
                        // the first character is typed.
                        if (query.value != "") {
                            Image(
                                painterResource(DrawableIds.svg_kvkk_exit_icon),
                                null,
                                Modifier
                                    .fillMaxSize()
                                    .z {
                                        // This writes to the caller's state, and the caller sees
                                        // the cleared query as well.
                                        query.value = ""
                                        focusManager.clearFocus()
                                    },
                                contentScale = ContentScale.Fit,
                                colorFilter = ColorFilter.tint(themeColor(cell.fontColorDark, cell.fontColorLight))
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Fixed-style variant that takes no Data; every color comes from LocalAppColors and every size
 * from scaledDp.
 */
@Composable
fun SearchBarWithViewModel() {
    val focusRequester = remember { FocusRequester() }
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so TextField
    // and ClearIconButton below share it.
    val searchViewModel: StoryViewModel = hiltViewModel()
    // The bottom padding is smaller than the other three sides, 1 scaled step against 1.5.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalAppColors.current.searchBackground)
            .padding(
                start = scaledDp(1.5f),
                end = scaledDp(1.5f),
                top = scaledDp(1.5f),
                bottom = scaledDp(1f)
            )
    ) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(scaledDp(2f)))
                .fillMaxWidth()
                .background(LocalAppColors.current.searchFieldBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(DrawableIds.svg_search_icon),
                "",
                Modifier.padding(scaledDp(1.5f)),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(LocalAppColors.current.searchIconTint)
            )
            // Unlike the configured variants, no weights are set here, so the field and the clear
            // button are sized by their own content.
            Surface {
                TextField(searchViewModel, focusRequester)
            }
            Surface {
                // The clear button gets the same view model instance as the text field, so both
                // act on one query.
                ClearIconButton(searchViewModel)
            }
        }
    }
}
