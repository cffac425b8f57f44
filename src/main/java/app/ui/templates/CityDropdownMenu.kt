/*
 * Draws a city selector inside an exposed dropdown box. It has an anchor row, showing the selected
 * city's name with a down arrow, and a menu of city items. The selected city and the expanded flag
 * are MutableStates passed in by the caller. They are handed on to CityDropdownItems along with
 * the view model. The menu is open whenever isExpanded is true.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.ui.components.HorizontalSpacer
import app.di.DrawableIds
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors
import app.menu2.MenuUtils
import app.menu2.scaledDp
import app.menu2.textSize
import app.menu2.scaledWidth
import app.menu2.themeAwareBackground
import androidx.compose.runtime.currentComposer
import app.livescore.PrayTimeViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CityDropdownMenu(
    config: Config,
    selectedCity: MutableState<InfoBar.CityList?>,
    isExpanded: MutableState<Boolean>,
    cities: List<InfoBar.CityList>,
    onCitySelected: PrayTimeViewModel,
) {
    // menuAnchor ties this row to the surrounding ExposedDropdownMenuBox, so the menu is placed
    // against it.
    Row(
        modifier = Modifier.menuAnchor(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Falls back to a fixed default label while no city is selected; Ellipsis keeps long names
        // on one line.
        Text(
            text = selectedCity.value?.name ?: "\u0130STANBUL",
            color = LocalAppColors.current.cityDropdownColor,
            fontSize = scaledDp(4.5F).textSize,
            fontFamily = FontUtils.getWeight("bold"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        HorizontalSpacer(1.25F, Modifier)
        Image(
            painter = painterResource(id = DrawableIds.pray_time_down),
            contentDescription = "",
            modifier = Modifier.size(scaledDp(3.0F)),
            colorFilter = ColorFilter.tint(LocalAppColors.current.cityDropdownColor)
        )
    }
    ExposedDropdownMenu(
        expanded = isExpanded.value,
        onDismissRequest = remember { { isExpanded.value = false } },
        modifier = Modifier
            .width(scaledWidth(0.5F))
            .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight),
        content = {
            CityDropdownItems(
                selectedCity = selectedCity,
                expandedState = isExpanded,
                config = config,
                cities = cities,
                onCitySelected = onCitySelected
            ).invoke(this, currentComposer, 0)
        }
    )
}
