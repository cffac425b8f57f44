/*
 * Builds a column of dropdown menu entries, one for each city in the view model's citiesState,
 * with the city name as text and a tick for the selected city. Each click builds a
 * CitySelectWithIdAction from that city, both view models and the shared expanded and selectedCity
 * states, then invokes it at once. Entry height is 7.5 scaled dp.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.InfoBar
import app.menu2.scaledDp
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel

@Composable
fun CityListContent(
    viewModel: PrayTimeViewModel,
    callbacks: WeatherViewModel,
    expanded: MutableState<Boolean>,
    selectedCity: MutableState<InfoBar.CityList?>
) {
    Column(
        modifier = Modifier,
    ) {
        viewModel.citiesState.value.forEach { city ->
            DropdownMenuItem(
                text = { CityNameText(city) },
                onClick = { CitySelectWithIdAction(city, viewModel, callbacks, expanded, selectedCity).invoke() },
                modifier = Modifier.height(scaledDp(7.5f)),
                trailingIcon = { CitySelectedTick(city = city, selectedCity = selectedCity) },
            )
        }
    }
}
