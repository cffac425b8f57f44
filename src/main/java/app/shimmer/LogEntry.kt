package app.shimmer

import app.menu2.DateFormats

/**
 * timeText is fixed when the entry is created, in the form "[time]->".
 */
data class LogEntry(val logText: String, val detail: String?) { val timeText: String = DateFormats.now().let { DateFormats.timeFormat.format(it) }.let { "[$it]->" } }
