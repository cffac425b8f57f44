/*
 * Shows the prayer-time view model's cities as a top-aligned dropdown list. Clicking a city runs
 * CitySelectWithIdAction with both view models and the shared showDetails and selectedCity states.
 * Each row's trailing icon is drawn from the current selectedCity.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.InfoBar

@Composable
fun InfoBarCityList(
    infoBarViewModel: PrayTimeViewModel,
    fixtureActions: WeatherViewModel,
    showDetails: MutableState<Boolean>,
    selectedCity: MutableState<InfoBar.CityList?>
) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        // Each row is fixed at MenuUtils.minPercentToDp(7.5f) high; an empty city list leaves an
        // empty column.
        infoBarViewModel.citiesState.value.forEach { city ->
            DropdownMenuItem(
                text = { CityNameText(city) }, onClick = {
                    CitySelectWithIdAction(
                        city,
                        infoBarViewModel,
                        fixtureActions,
                        showDetails,
                        selectedCity
                    ).invoke() }, modifier = Modifier.height(MenuUtils.minPercentToDp(7.5f)),
                trailingIcon = { CityTickIcon(city, selectedCity) })
        }
    }


}
