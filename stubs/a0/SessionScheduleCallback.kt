// Stand-in: a0.b_2(kind) is the R8-merged lambda class a0.b_2 built as firebase-sessions' schedule callback
// (EventGDTLogger's callbackHandleEvent, kind 18): a session event the transport could not take is logged.
package a0

import android.util.Log
import ce.g_2

fun b_2(kind: Int): g_2.ScheduleCallback = g_2.ScheduleCallback { error ->
    if (error != null) {
        Log.e("EventGDTLogger", "Error logging Session Event", error)
    }
}
