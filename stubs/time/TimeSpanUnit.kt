// Stand-in: time.TimeSpanUnit is the renamed kotlin.time.DurationUnit; timeUnit() is its java.util.concurrent.TimeUnit.
package time

import kotlin.time.toTimeUnit

typealias TimeSpanUnit = kotlin.time.DurationUnit

fun TimeSpanUnit.timeUnit(): java.util.concurrent.TimeUnit = toTimeUnit()
