/*
 * Shows a tick image for a city only while that city is the one held in the shared selection
 * state.
 */
package app.ui.templates

import com.brivotor.core.R
import com.brivotor.core.domain.model.InfoBar
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.ui.typography.LocalAppColors
import d2.n_2
import u2.g_2

@Composable
fun CitySelectedTick(
    city: InfoBar.CityList,
    selectedCity: MutableState<InfoBar.CityList?>
) {
    // Reading selectedCity.value makes this recompose when the selection changes. The match uses
    // the city type's equality.
    if (selectedCity.value == city) {
        Image(
            painter = painterResource(R.drawable.svg_city_tick),
            contentDescription = "",
            contentScale = g_2.a_2.a,
            colorFilter = n_2(LocalAppColors.current.tickColor, 5)
        )
    }
}
