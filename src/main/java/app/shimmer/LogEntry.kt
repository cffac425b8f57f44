/*
 * Log entry whose timestamp prefix is fixed when it is constructed; copy() stamps a new time.
 */
package app.shimmer

import app.menu2.DateFormats

data class LogEntry(val logText: String, val detail: String?, val media: String? = null) { val timeText: String = DateFormats.now().let { DateFormats.timeFormat.format(it) }.let { "[$it]->" }; val prefix: String get() = timeText; val message: String get() = logText }
