/*
 * Shows the reminder bell for a cell, picking the active or passive drawable from reminderState.
 * It hands a CancelReminderAction, built with a remembered AlarmScheduler, into the icon's
 * modifier chain.
 */
package app.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brivotor.core.domain.cellmodel.CellData
import kotlin.jvm.internal.Ref
import app.di.DrawableIds
import app.menu2.AlarmScheduler
import app.menu2.MenuUtils

class ReminderToggleContent(
    val reminderState: MutableState<Boolean>,
    val exactState: MutableState<Boolean>,
    val cellRef: Ref.ObjectRef<CellData>,
    val cellData: CellData,
    val key: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // remember keeps one scheduler for this call site across recompositions.
        val helper = remember { AlarmScheduler(context) }
        val drawableId = if (reminderState.value) {
            DrawableIds.ic_notifyme_active
        } else {
            DrawableIds.ic_notifyme_passive
        }
        val painter = c3.b_2.a(drawableId)
        // The flags go into the action swapped: exactState becomes its scheduledState and
        // reminderState its pendingState. When that action clears reminderState, this icon
        // recomposes with the passive drawable.
        d0.s0_2.a(
            painter,
            "",
            androidx.lifecycle.v0_2.z(
                androidx.compose.foundation.layout.f_2.v(Modifier, 0.0f, MenuUtils.minPercentToDp(16f), 1),
                CancelReminderAction(exactState, reminderState, cellRef, cellData, helper, key)
            )
        )
    }
}
