/*
 * Sets the weather model's selected city id to 4, then requests weather.
 */
package app.ui.templates

import app.livescore.WeatherViewModel

suspend fun WeatherRefreshEffect(viewModel: WeatherViewModel) {
    viewModel.selectedCityId = 4
    viewModel.getWeather()
}
