/*
 * Keeps the Compose state behind a search screen's filter and sort sheets and turns it into a
 * search URL. Chosen category codes sit in selectedTypes, allDates switches a yesterday-to-today
 * range off or on, and selectedSort picks desc or asc; buildSearchUrl reads all three.
 * updateFilterCount sets activeFilterCount from zero, while buildSearchUrl adds to whatever value
 * it holds, so the count depends on which ran last. The companion opens a detail search without an
 * instance.
 */
package app.compose.state

import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.util.getApiLinks as appConfig
import com.brivotor.core.util.handleClickItem as openClickItem
import config.ExternalLinkType as BookmarkKey
import config.Constants as ErrorMessage
import java.util.ArrayList
import java.util.Calendar
import app.menu2.DateFormats

class SearchViewModel2 : ViewModel() {
    val searchText = mutableStateOf("")
    val isFilterOpen = mutableStateOf(false)
    // Filter categories, each holding the selection state it was built with
    val filterItems = listOf(
        mutableStateOf(false).let { selected ->
            ContentCategory.NewsCategory(selected, ErrorMessage.newsTitle, "HABER").also { category ->
                category.selectedState = selected
            }
        },
        mutableStateOf(false).let { selected ->
            ContentCategory.GalleryCategory(selected, ErrorMessage.galleryTitle, "GALERI").also { category ->
                category.selectedState = selected
            }
        },
        mutableStateOf(false).let { selected ->
            ContentCategory.VideoCategory(selected, ErrorMessage.videoTitle, "VIDEO").also { category ->
                category.selectedState = selected
            }
        },
        mutableStateOf(false).let { selected ->
            ContentCategory.AuthorCategory(selected, ErrorMessage.authorTitle, "YAZAR").also { category ->
                category.selectedState = selected
            }
        }
    )

    /**
     * Type codes of the chosen categories, joined in insertion order into the type parameter; it
     * is a plain list, not Compose state, so changing it alone triggers no recomposition.
     */
    val selectedTypes = ArrayList<String>()

    /**
     * Today in longDateFormat, the text TodayDateButton shows; todayDateDisplay, from formatDate,
     * is what goes into endDate.
     */
    val todayDate = mutableStateOf(
        DateFormats.longDateFormat.format(DateFormats.now())
    )
    val todayDateDisplay = mutableStateOf(
        DateFormats.formatDate(DateFormats.now())
    )

    /**
     * The calendar steps back one day of the month, rolling into the previous month or year when
     * needed; both yesterday values are fixed at construction and recomputed only by resetFilters.
     */
    val yesterdayDate = mutableStateOf(
        Calendar.getInstance()
            .apply { add(Calendar.DAY_OF_MONTH, -1) }
            .let { DateFormats.longDateFormat.format(it.time) }
    )
    val yesterdayDateDisplay = mutableStateOf(
        Calendar.getInstance()
            .apply { add(Calendar.DAY_OF_MONTH, -1) }
            .let { DateFormats.formatDate(it.time) }
    )

    /**
     * True means no date range: no startDate or endDate is sent, and the date buttons take their
     * alternate color.
     */
    val allDates = mutableStateOf(true)

    val isFilterApplied = mutableStateOf(false)
    val activeFilterCount = mutableIntStateOf(0)

    @JvmField val isSortMenuOpen = mutableStateOf(false)
    val sortOptions = listOf(
        Pair(ErrorMessage.sortDescending, "desc"),
        Pair(ErrorMessage.sortAscending, "asc")
    )
    @JvmField val isSortExpanded = mutableStateOf(false)
    val selectedSort = mutableStateOf(
        Pair(ErrorMessage.sortDescending, "desc")
    )

    /**
     * Recounts from zero, one for any chosen type and one for a date range, so the result is 0 to
     * 2 and sort never counts; two types with allDates false gives 2.
     */
    fun updateFilterCount() {
        activeFilterCount.intValue = 0
        if (selectedTypes.isNotEmpty()) {
            activeFilterCount.intValue++
        }
        if (!allDates.value) {
            activeFilterCount.intValue++
        }
    }

    // Each applied filter also raises the active filter count
    fun buildSearchUrl(url: String): String {
        // Example: url "/search?key=a b&page=2" with allDates false, types HABER and VIDEO and
        // sort asc gives "/search?key=a%20b&startDate=…&endDate=…&type=HABER;VIDEO&sort=asc", the
        // dates being the formatDate strings.
        val stringBuilder = StringBuilder()
        val uri = Uri.parse(url)
        // Only the path survives; scheme, host and every query parameter other than key are
        // dropped.
        uri.path?.let { path ->
            stringBuilder.append(path)
        }

        // getQueryParameter returns the decoded value, so it is encoded again; with no key, the
        // parameters that follow start with & and no ? is written.
        uri.getQueryParameter("key")?.let { key ->
            stringBuilder.append("?key=" + Uri.encode(key))
        }

        // Uses the formatDate strings, not the longDateFormat ones the buttons display.
        if (!allDates.value) {
            activeFilterCount.intValue++
            stringBuilder.append("&startDate=" + yesterdayDateDisplay.value)
            stringBuilder.append("&endDate=" + todayDateDisplay.value)
        }

        if (selectedTypes.isNotEmpty()) {
            activeFilterCount.intValue++
            stringBuilder.append("&type=")
            selectedTypes.forEachIndexed { index, type ->
                stringBuilder.append(type)
                // No separator after the last code: HABER, VIDEO becomes HABER;VIDEO.
                if (index < selectedTypes.size - 1) {
                    stringBuilder.append(";")
                }
            }
        }

        // Descending is the default and is left out, so only asc is sent.
        if (selectedSort.value.second == "asc") {
            stringBuilder.append("&sort=" + selectedSort.value.second)
        }

        return stringBuilder.toString()
    }

    /**
     * Dates come from the clock at call time, so a reset after midnight moves the range forward;
     * isFilterApplied, isSortApplied and the open flags stay as they are.
     */
    fun resetFilters() {
        filterItems.forEach {
            it.selectedState.value = false
        }
        selectedTypes.clear()
        yesterdayDate.value = DateFormats.longDateFormat.format(
            Calendar.getInstance()
                .apply { add(Calendar.DAY_OF_MONTH, -1) }
                .time
        )
        yesterdayDateDisplay.value =DateFormats.formatDate(
            Calendar.getInstance()
                .apply { add(Calendar.DAY_OF_MONTH, -1) }
                .time
        )
        todayDate.value = DateFormats.longDateFormat.format(DateFormats.now())
        todayDateDisplay.value = DateFormats.formatDate(DateFormats.now())
        allDates.value = true
        activeFilterCount.intValue = 0
        selectedSort.value = Pair(ErrorMessage.sortDescending, "desc")
    }

    /** The filter sheet's apply button: marks the filters applied; the search screen then reloads with them. */
    fun applyFilters() {
        isFilterApplied.value = true
    }

    /** Set when a chosen sort is to be applied; the search screen then reloads with it and clears it. */
    val isSortApplied = mutableStateOf(false)

    /** The sort sheet's open flag, under the name the reset path closes it by. */
    val isFilterMenuOpen get() = isSortMenuOpen

    /** The search URL for [url] with the current filters and sort (buildSearchUrl). */
    fun applyFilters(url: String): String = buildSearchUrl(url)

    /** Recounts the active filters once a search has run with them. */
    fun refreshFilters() = updateFilterCount()

    companion object {
        @JvmStatic
        fun openDetailSearch(searchText: String) {
            // Get detail search screen path from the app configuration
            val device = appConfig().detailSearchScreen
            // Nothing opens when the configuration has no detailSearchScreen; otherwise the path
            // is SEARCH_DETAIL's route, the screen path and ?key= with the encoded text, so "a b"
            // becomes key=a%20b.
            if (device != null) {
                // Prepare search query
                val search = "${BookmarkKey.SEARCH_DETAIL.route}$device?key=${Uri.encode(searchText)}"

                // Format search text for title
                val title = searchText.uppercase(DateFormats.turkishLocale)

                // Create click item data and open
                val clickItemData = ClickItemData(title, search)
                openClickItem(clickItemData)
            }
        }
    }
}
