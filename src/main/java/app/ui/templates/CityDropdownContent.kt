/*
 * Draws the closed state of a city picker, a single-line city name followed by a tinted down
 * arrow, and the menu that opens beneath it inside an exposed-dropdown box. The selection and the
 * open flag live in MutableState holders passed in from outside, so the caller owns them and this
 * class only reads or writes them during composition. Invoking the object with the box scope emits
 * the header row first and then the menu. The menu's rows come from CityDropdownItems, which
 * receives the same holders, list, config and view model, so any write it makes shows up in this
 * header on the next recomposition.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.brivotor.core.R
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.ui.components.HorizontalSpacer
import app.menu2.scaledDp
import app.menu2.scaledWidth
import app.menu2.themeAwareBackground
import app.menu2.toSp
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import app.livescore.PrayTimeViewModel as InfoBarViewModel
import androidx.compose.runtime.currentComposer

class CityDropdownContent(
    private val selectedCity: MutableState<InfoBar.CityList?>,
    private val expanded: MutableState<Boolean>,
    private val config: Config,
    private val cities: List<InfoBar.CityList>,
    private val viewModel: InfoBarViewModel
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While selectedCity holds null the header falls back to a fixed label, and a long
            // name is cut to one line with an ellipsis instead of wrapping.
            Text(
                text = selectedCity.value?.name ?: "\u0130STANBUL",
                color = LocalAppColors.current.primaryText,
                fontSize = toSp(scaledDp(4.5f)),
                fontFamily = "bold".toFontWeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            HorizontalSpacer(1.25f, Modifier)
            Image(
                painter = painterResource(R.drawable.pray_time_down),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(3.0f)),
                colorFilter = ColorFilter.tint(LocalAppColors.current.primaryText)
            )
        }
        with(scope) {
            // The menu is shown only while expanded is true; a dismiss request, such as a tap
            // outside, clears that flag and leaves the selection as it was.
            ExposedDropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier
                    .width(scaledWidth(0.5f))
                    .themeAwareBackground(config.cell.bgColorDark, config.cell.bgColorLight)
            ) {
                CityDropdownItems(selectedCity, expanded, config, cities, viewModel).invoke(this, currentComposer, 0)
            }
        }
    }
}
