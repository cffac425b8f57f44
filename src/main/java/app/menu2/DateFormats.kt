/*
 * Shared date formatters, all built once with a locale picked from the current config: English for
 * ANEWS, Turkish otherwise. Every formatter uses the default time zone except isoUtcFormat, which
 * is pinned to GMT. The helpers format a nullable Date and parse long-form dates into epoch
 * milliseconds, using the current time as a fallback.
 */
package app.menu2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import app.config.ConfigKey
import app.config.ConfigKey as ConfigType

object DateFormats {
    val defaultLocale: Locale
    val timeFormat: SimpleDateFormat
    val dateFormat: SimpleDateFormat
    val hourMinuteFormat: SimpleDateFormat
    val isoFormat: SimpleDateFormat
    val isoUtcFormat: SimpleDateFormat
    val longDateFormat: SimpleDateFormat
    val shortDateFormat: SimpleDateFormat

    val turkishLocale = Locale("tr", "TR")
    val englishLocale = Locale("en", "EN")
    private val hourFormat: SimpleDateFormat
    private val fullDateTimeFormat: SimpleDateFormat
    private val dayFormat: SimpleDateFormat

    init {
        // Must come first in init because createFormat reads defaultLocale. The two locale fields
        // are declared above this block, so they are already set when it runs.
        defaultLocale = if (ConfigKey.currentConfig() == ConfigType.ANEWS) englishLocale else turkishLocale
        longDateFormat = createFormat("dd MMMM yyyy")
        shortDateFormat = createFormat("dd-MM-yyyy")
        hourFormat = createFormat("dd-MM-yyyy HH:00")
        fullDateTimeFormat = createFormat("dd-MM-yyyy HH:mm:ss")
        timeFormat = createFormat("HH:mm:ss")
        dayFormat = createFormat("dd.MM.yyyy EEEE")
        dateFormat = createFormat("dd.MM.yyyy")
        hourMinuteFormat = createFormat("HH:mm")
        isoFormat = createFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Same pattern as isoFormat but in GMT. It is built directly because createFormat keeps
        // the default zone.
        isoUtcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", defaultLocale).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    fun now(): Date = Calendar.getInstance().time

    fun createFormat(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, defaultLocale)

    /**
     * A null date formats the current moment as dd-MM-yyyy.
     */
    fun formatDate(date: Date?): String = shortDateFormat.format(date ?: now())

    /**
     * Expects the dd MMMM yyyy form, with month names in defaultLocale. A parse error or a null
     * result yields the current time in milliseconds instead.
     */
    fun parseToMillis(date: String): Long = try {
        (longDateFormat.parse(date) ?: now()).time
    } catch (e: ParseException) {
        now().time
    }
}
