/*
 * Counts the city countdown down by one second on each Timer tick, borrowing from minutes and
 * hours, and fetches the pray times again once it runs out.
 */
package app.livescore

import java.util.TimerTask

class CityCountdownTask(private val viewModel: PrayTimeViewModel) : TimerTask() {
    override fun run() {
        viewModel.cityCountdown.seconds.intValue--
        if (viewModel.cityCountdown.seconds.intValue < 0) {
            viewModel.cityCountdown.minutes.intValue--
            viewModel.cityCountdown.seconds.intValue = 59
        }
        if (viewModel.cityCountdown.minutes.intValue < 0) {
            if (viewModel.cityCountdown.hours.intValue > 0) {
                viewModel.cityCountdown.hours.intValue--
            } else {
                // This is reached from 00:00:00. getPrayTime cancels this timer, and a successful
                // load reseeds the countdown from server values.
                viewModel.getPrayTime()
            }
            viewModel.cityCountdown.minutes.intValue = 59
        }
    }
}
