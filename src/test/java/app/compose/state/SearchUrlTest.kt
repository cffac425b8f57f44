package app.compose.state

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search page's URL (J15): the searched path and key with the filter and sort sheets' choices. */
@RunWith(RobolectricTestRunner::class)
class SearchUrlTest {

    @Test
    fun theUrlKeepsPathAndKeyAndAddsTheChosenDatesTypesAndAscendingSort() {
        val search = SearchViewModel2()
        // The defaults (all dates, no type, newest first) add nothing, and what an earlier build added is dropped.
        assertEquals("v2/search?key=bridge", search.buildSearchUrl("v2/search?key=bridge&type=VIDEO&sort=asc"))

        search.allDates.value = false
        search.selectedTypes += listOf("HABER", "VIDEO")
        search.selectedSort.value = search.sortOptions[1]
        assertEquals(
            "v2/search?key=bridge&startDate=${search.yesterdayDateDisplay.value}&endDate=${search.todayDateDisplay.value}" +
                "&type=HABER;VIDEO&sort=asc",
            search.buildSearchUrl("v2/search?key=bridge"),
        )
    }

    @Test
    fun aKeyWithAnAmpersandStaysOneEncodedKey() {
        // getQueryParameter decodes the key; appended raw, its "&" and spaces split and break the query.
        assertEquals("v2/search?key=rock%20%26%20roll", SearchViewModel2().buildSearchUrl("v2/search?key=rock%20%26%20roll&sort=asc"))
    }
}
