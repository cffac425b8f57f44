/*
 * Single-method contract mapping a p0_2 receiver and Long request to MeasureOutcome.
 */
package androidx.compose.foundation.lazy.layout

import measure.MeasureOutcome

fun interface n0_2 {
    fun a(receiver: p0_2, request: Long): MeasureOutcome
}
