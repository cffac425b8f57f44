package app.utils

import app.menu2.DateFormats
import java.util.Calendar

/** The calendar's weekday, spelled out in the app's locale ("Pazartesi", "Monday"). */
fun dayName(calendar: Calendar): String =
    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, DateFormats.defaultLocale) ?: ""
