/*
 * Counts the Ramadan countdown down by one second on each Timer tick, with the same minute and
 * hour borrowing as the city countdown. Running out triggers a full refetch.
 */
package app.livescore

import java.util.TimerTask

class RamadanCountdownTask(private val viewModel: PrayTimeViewModel) : TimerTask() {
    override fun run() {
        viewModel.ramadanCountdown.seconds.intValue--
        if (viewModel.ramadanCountdown.seconds.intValue < 0) {
            viewModel.ramadanCountdown.minutes.intValue--
            viewModel.ramadanCountdown.seconds.intValue = 59
        }
        if (viewModel.ramadanCountdown.minutes.intValue < 0) {
            if (viewModel.ramadanCountdown.hours.intValue > 0) {
                viewModel.ramadanCountdown.hours.intValue--
            } else {
                // This is reached from 00:00:00. It cancels both timers and reloads; a successful
                // load restarts both countdowns.
                viewModel.getPrayTime()
            }
            viewModel.ramadanCountdown.minutes.intValue = 59
        }
    }
}
