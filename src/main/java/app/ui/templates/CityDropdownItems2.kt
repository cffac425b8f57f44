/*
 * Builds one entry per city in cityLists, for a lambda that receives a j0.s_2 scope. For each city
 * it composes a title from CityTitleContent3. It also remembers a click handler built from that
 * city, the view model, selectedCity and expanded, and passes the title and handler to i1.u_2.b.
 * The two states are only handed to the handler here.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.InfoBar
import app.livescore.PrayTimeViewModel as InfoBarViewModel

class CityDropdownItems2(
    private val selectedCity: MutableState<InfoBar.CityList>,
    private val expanded: MutableState<Boolean>,
    private val config: Config,
    private val cityLists: List<InfoBar.CityList>,
    private val viewModel: InfoBarViewModel
) : (j0.s_2, Composer, Int) -> Unit {
    override fun invoke(scope: j0.s_2, composer: Composer, changed: Int) {
        // Skips the whole list when the change bits report nothing new and the composer can skip.
        // For example, changed = 16 gives 16 and 0x11 = 16, so it can skip, while 17 runs the
        // body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (cityList in cityLists) {
                val title = s1.g_2.b(
                    1084621546,
                    CityTitleContent3(cityList, config),
                    composer
                )
                composer.startReplaceGroup(-1611523456)
                val clickChanged = composer.changed(cityList) or composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                // The handler is rebuilt only on first composition or when this city or the view
                // model instance changed.
                if (clickChanged || onClick === Composer.Empty) {
                    onClick = CitySelectAction(cityList, viewModel, selectedCity, expanded)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                i1.u_2.b(
                    title,
                    onClick as Function0<*>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
        }
    }
}
