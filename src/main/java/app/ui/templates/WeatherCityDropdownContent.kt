/*
 * Draws the weather bar's city label and its dropdown of cities. The caller's
 * ExposedDropdownMenuBox owns the open and closed state through expanded, and selectedCity holds
 * the shown choice. Both are MutableStates owned by the caller, so this composable only reads and
 * writes them. Choosing a city writes selectedCity, hands its id to the view model and closes the
 * menu, in that order.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.livescore.WeatherViewModel
import app.menu2.minPercentToDp
import app.menu2.minScreenFractionToDp
import app.menu2.spToTextUnit
import app.ui.components.HorizontalSpacer
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontFamily
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar

/**
 * The weather bar's city picker inside its ExposedDropdownMenuBox: the chosen city (a fixed name
 * until one is chosen) and the menu of the bar's cities. Picking one shows it, saves it as the
 * weather city (which fetches its weather) and closes the menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.WeatherCityDropdownContent(
    selectedCity: MutableState<InfoBar.CityList?>,
    expanded: MutableState<Boolean>,
    config: Config,
    cities: List<InfoBar.CityList?>,
    viewModel: WeatherViewModel,
) {
    // menuAnchor makes this row the element that the box positions the menu against and that its
    // expand gesture acts on.
    Row(modifier = Modifier.menuAnchor(), verticalAlignment = Alignment.CenterVertically) {
        // The font size starts from config.cell.ratio / 15, which is passed on as a screen
        // fraction. For example, a ratio of 1.5 gives 0.1.
        Text(
            text = selectedCity.value?.name ?: "\u0130STANBUL",
            color = LocalAppColors.current.weatherText,
            fontSize = spToTextUnit(minScreenFractionToDp(config.cell.ratio / 15)),
            fontFamily = "bold".toFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        HorizontalSpacer(0.5f, Modifier)
        Image(
            painter = painterResource(R.drawable.pray_time_down),
            contentDescription = "",
            modifier = Modifier.size(minPercentToDp(2f)),
            colorFilter = ColorFilter.tint(LocalAppColors.current.weatherText)
        )
    }
    // Dismissing only closes the menu, and selectedCity stays as it was. The menu's width comes
    // from minScreenFractionToDp(0.5f).
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .width(minScreenFractionToDp(0.5f))
            .background(LocalAppColors.current.cityMenuBackground, RectangleShape),
    ) {
        // Null entries are dropped before the menu is built. A city whose id is null can still be
        // chosen and shown, but saveCityId is not called for it. A null name shows as empty text.
        cities.filterNotNull().forEach { city ->
            DropdownMenuItem(
                text = { Text(text = city.name ?: "", color = LocalAppColors.current.cityText) },
                onClick = {
                    selectedCity.value = city
                    city.id?.let { viewModel.saveCityId(it) }
                    expanded.value = false
                }
            )
        }
    }
}
