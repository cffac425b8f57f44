// Stand-in for the timer factory under the renamed names scheduling.TimerFactory and scheduling.getTimer: a new
// java.util.Timer, as kotlin.concurrent's timer builds it.
package scheduling

import java.util.Timer

object TimerFactory {
    @JvmStatic
    fun newTimer(): Timer = Timer()
}

fun getTimer(): Timer = TimerFactory.newTimer()
