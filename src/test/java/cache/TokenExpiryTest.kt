package cache

import app.menu2.DateFormats
import app.menu2.PreferenceStore
import java.util.Date
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live token's expiry (J10): the time LiveTokenViewModel stored is expired once its hours have passed, or when none is stored. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {

    private fun storedAgo(millis: Long) = PreferenceStore.putPreference(
        "TOKEN_EXPIRED_CACHE", DateFormats.isoFormat.format(Date(System.currentTimeMillis() - millis)), PreferenceStore.getPreferences(),
    )

    @Test
    fun theTokenExpiresOnceItsHoursHavePassed() {
        assertTrue(CacheUtil.isExpired(2, "TOKEN_EXPIRED_CACHE"))
        storedAgo(TimeUnit.MINUTES.toMillis(119))
        assertFalse(CacheUtil.isExpired(2, "TOKEN_EXPIRED_CACHE"))
        storedAgo(TimeUnit.HOURS.toMillis(2))
        assertTrue(CacheUtil.isExpired(2, "TOKEN_EXPIRED_CACHE"))
    }
}
