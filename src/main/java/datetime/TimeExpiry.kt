package datetime

import app.menu2.DateFormats
import java.util.Date

/**
 * True when at least [minutes] have passed since [cachedTime], the time BaseViewModel stores with
 * DateFormats.dateFormat after a load. A cachedTime that can't be parsed throws, and the caller
 * then counts the screen as stale.
 */
fun isTimeExpired(minutes: Long, cachedTime: String): Boolean {
    val savedAt = DateFormats.dateFormat.parse(cachedTime) ?: throw IllegalArgumentException(cachedTime)
    return Date().time - savedAt.time >= minutes * 60_000L
}
