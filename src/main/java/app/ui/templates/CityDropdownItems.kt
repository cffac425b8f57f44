/*
 * Emits one dropdown entry per city, each pairing a title built from that city and the config with
 * a click action built from the city, the view model and both states. Click actions are remembered
 * per entry and rebuilt only when that city or the view model instance changes. An empty list
 * emits nothing.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.livescore.PrayTimeViewModel as CitySelectionViewModel
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import lu.f0_2
import zu.a_2
import zu.q_2

class CityDropdownItems(
    private val selectedCity: MutableState<InfoBar.CityList?>,
    private val expandedState: MutableState<Boolean>,
    private val config: Config,
    private val cities: List<InfoBar.CityList>,
    private val onCitySelected: CitySelectionViewModel,
) : q_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Changed 16 masks to 16 and skips while the composer is skipping; 17 masks to 17 and
        // rebuilds every entry.
        if (((changedArg as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (city in cities) {
                val itemContent = s1.g_2.b(-168644492, CityTitleContent(city, config), composer)
                // This group around the remember gives each loop pass its own stored action at a
                // fixed slot.
                composer.startReplaceGroup(-739699526)
                val inputsChanged = composer.changed(city) or composer.changedInstance(onCitySelected)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = CitySelectAction(city, onCitySelected, selectedCity, expandedState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                i1.u_2.b(itemContent, onClick as a_2, null, null, false, null, null, composer, 6, 508)
            }
        }
        return f0_2.a
    }
}
