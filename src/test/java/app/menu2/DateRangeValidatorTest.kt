/*
 * Checks DateRangeValidator for the search date picker, with a limit ten days back. With
 * restrictToPast it allows dates up to the limit; without it, dates from the limit to today.
 */
package app.menu2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DateRangeValidatorTest {

    /**
     * The boundary sits three hours after the limit. limit + 3h is selectable on both sides, while
     * one millisecond past it fails untilLimit and one millisecond before it fails fromLimit.
     */
    private val hours3 = TimeUnit.HOURS.toMillis(3)

    @Test
    fun searchDatePickerAllowsOnlyTheRangeOnEachSideOfTheLimit() {
        // runs inside the app as Robolectric loads it from the manifest and aapt's resources
        assertEquals("com.brivotor.core", ApplicationProvider.getApplicationContext<android.content.Context>().packageName)
        val limit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)

        val untilLimit = DateRangeValidator(restrictToPast = true, limitMillis = limit)
        assertTrue(untilLimit.isSelectableDate(limit + hours3))
        assertFalse(untilLimit.isSelectableDate(limit + hours3 + 1))

        val fromLimit = DateRangeValidator(restrictToPast = false, limitMillis = limit)
        assertFalse(fromLimit.isSelectableDate(limit + hours3 - 1))
        assertTrue(fromLimit.isSelectableDate(limit + hours3))
        // Tomorrow lies past today, so fromLimit refuses it.
        assertFalse(fromLimit.isSelectableDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)))

        val year = Calendar.getInstance().get(Calendar.YEAR)
        assertTrue(fromLimit.isSelectableYear(year))
        assertFalse(untilLimit.isSelectableYear(year + 1))
    }
}
