/*
 * Shows a tick icon for a city only when it equals the currently selected city, tinted with the
 * theme's tick color.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.brivotor.core.domain.model.InfoBar
import app.di.DrawableIds
import app.ui.typography.LocalAppColors

@Composable
fun CityTickIcon(
    city: InfoBar.CityList?,
    selectedCityState: MutableState<InfoBar.CityList?>
) {
    // Comparison uses CityList equality; a null city matches when nothing is selected, so the tick
    // appears then too.
    if (selectedCityState.value == city) {
        Image(
            painter = painterResource(id = DrawableIds.svg_city_tick),
            contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(LocalAppColors.current.cityTickColor),
        )
    }
}
