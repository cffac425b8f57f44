/*
 * Renders a countdown banner with a city picker on the left and a message plus three countdown
 * cells on the right. All sizes go through dpToPx, which is imported as percentOfMinScreen.
 * RamadanTimerWidget keeps a NavBarLifecycleObserver on the current lifecycle while it is
 * composed, and reads prayInfoState and ramadanCountdown from PrayTimeViewModel. CitiesWidget
 * feeds the city list into that view model's allCities and toggles a flag. CityDropdown reads that
 * flag to show a searchable city menu.
 */
package app.ui.templates

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.settings.NavBarLifecycleObserver
import coil.compose.rememberAsyncImagePainter
import com.brivotor.core.R
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.InfoBar
import com.brivotor.core.util.getThemeColor
import app.shimmer.Surface
import app.ui.typography.LocalAppColors
import app.ui.typography.fontFamilyFor
import app.menu2.applyPadding
import app.menu2.percentOfMinScreen as dpToPx
import app.menu2.dpToSp
import app.menu2.maxScreenDimension
import app.menu2.minScreenFractionToDp
import app.menu2.MenuUtils.padTwoZeros
import app.menu2.quarterStepToDp
import app.menu2.themeAwareBackground
import app.livescore.PrayTimeViewModel
import app.livescore.WeatherViewModel

/**
 * Draws nothing when data.config is null. Otherwise widget and cell values below are read from
 * that Config through apply, and the same Config is handed to each cell and separator via
 * this@apply.
 */
@Composable
fun RamadanTimerWidget(
    data: Data) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel = hiltViewModel<PrayTimeViewModel>()
    // Keyed on lifecycleOwner: if the owner changes or the widget leaves composition, the returned
    // LifecycleObserverDisposable removes the observer before any new one is added, so one
    // observer stays registered per owner.
    DisposableEffect(lifecycleOwner) {
        val observer = NavBarLifecycleObserver(viewModel, 1)
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    data.config?.apply {
        Surface(
            modifier = Modifier
                .applyPadding(widget.padding)
                .fillMaxWidth()
                .height(14.9f.dp.dpToPx())
                .clip(RoundedCornerShape(cell.radius.quarterStepToDp()))
                .themeAwareBackground(
                    widget.bgColorDark,
                    widget.bgColorLight
                )
        ) {
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberAsyncImagePainter(widget.bgImage),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )

                Row(
                    modifier = Modifier.fillMaxWidth(0.95f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp.dpToPx()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 0.37 and 0.63 weights split the row's width between the city picker and
                    // the countdown.
                    Box(
                        modifier = Modifier.weight(0.37f)
                    ) {
                        // Uses the cities of the first ramadanTimer entry whose cities is
                        // non-null; a null ramadanTimer or no such entry gives an empty list.
                        CitiesWidget(cities = data.ramadanTimer?.firstNotNullOfOrNull { it.cities }
                            ?: arrayListOf())
                    }

                    Row(
                        modifier = Modifier.weight(0.63f),
                        horizontalArrangement = Arrangement.spacedBy(2.dp.dpToPx(), Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = buildString {
                                // A missing pray info state or message yields an empty first line,
                                // so the remaining-time label still lands on the second line.
                                append(viewModel.prayInfoState.value?.message ?: "")
                                append("\n")
                                append(stringResource(R.string.remaining_time))
                            },
                            color = LocalAppColors.current.remainingTimeText,
                            fontFamily = fontFamilyFor("medium"),
                            fontSize = 3.dp.dpToPx().dpToSp(),
                            lineHeight = 3f.em
                        )


                        Row(
                            horizontalArrangement = Arrangement.spacedBy(1.dp.dpToPx()),
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            // Cells appear as whole days, hours within the day, then minutes, all
                            // derived in TimeUnitCell from ramadanCountdown.
                            TimeUnitCell(viewModel, 10, this@apply)
                            TimeSeparator(this@apply)
                            TimeUnitCell(viewModel, 12, this@apply)
                            TimeSeparator(this@apply)
                            TimeUnitCell(viewModel, 13, this@apply)

                        }
                    }
                }
            }
        }
    }
}

/**
 * Colons take the cell background color as their text color, matching the squares on either side.
 */
@Composable
fun TimeSeparator(config: Config) {
    Text(
        text = ":",
        color = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight),
        fontSize = 5.3f.dp.dpToPx().dpToSp(),
        fontFamily = fontFamilyFor("bold"),
        lineHeight = 5.3f.em
    )
}

/**
 * Renders one countdown field in a themed square; timeUnit picks the field, and any code other
 * than 10, 12 or 13 shows an empty string.
 */
@Composable
fun TimeUnitCell(
    viewModel: PrayTimeViewModel, timeUnit: Int, config: Config
) {

    // Code 13 is the minutes cell. Only it gets start alignment, full width and start padding,
    // while the other cells get just top padding.
    val isSeconds = timeUnit == 13

    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .size(10.dp.dpToPx())
            .background(
                color = getThemeColor(config.cell.bgColorDark, config.cell.bgColorLight),
                shape = RoundedCornerShape(1f.dp.dpToPx())
            )
    ) {
        Text(
            textAlign = if (isSeconds) TextAlign.Start else TextAlign.Unspecified,
            text = when (timeUnit) {
                10 -> padTwoZeros(viewModel.ramadanCountdown.hours.intValue / 24)
                12 -> padTwoZeros(viewModel.ramadanCountdown.hours.intValue % 24)
                13 -> padTwoZeros(viewModel.ramadanCountdown.minutes.intValue)
                else -> ""
            },
            color = getThemeColor(config.description.fontColorDark, config.description.fontColorLight),
            fontSize = 6f.dp.dpToPx().dpToSp(),
            fontFamily = fontFamilyFor("bold"),
            modifier = if (isSeconds)
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 1.25f.dp.dpToPx(),
                        top = 1f.dp.dpToPx()

                    )
            else
                Modifier
                    .padding(top = 1f.dp.dpToPx())
        )
    }
}

/**
 * Writes cities into allCities on every recomposition, then shows the current city inside a
 * clickable Surface whose click flips state, the flag CityDropdown reads to open its menu.
 */
@Composable
fun CitiesWidget(cities: List<InfoBar.CityList>) {
    // hiltViewModel resolves against the current ViewModelStoreOwner, so with the default key this
    // is the same PrayTimeViewModel instance the widget obtained.
    val viewModel = hiltViewModel<PrayTimeViewModel>()
    val state = remember { mutableStateOf(false) }
    viewModel.allCities = cities

    Surface(
        modifier = Modifier
            .clickable {
                state.value = state.value.not()
            },
    ) {
        CityDropdown(viewModel, state)

    }
}

/**
 * Shows the selected city name with a down arrow. While state is true, it also shows a menu with a
 * search field and InfoBarCityList, which receives state and selectedCity.
 */
@Composable
fun CityDropdown(viewModel: PrayTimeViewModel, state: MutableState<Boolean>) {
    val weatherViewModel = hiltViewModel<WeatherViewModel>()

    // Assigned on every recomposition from the pray model's city id, so weather follows the
    // selected city.
    weatherViewModel.cityIdState.intValue = viewModel.cityIdState.intValue

    // The initial pick is the first non-null city whose id, converted to Int, equals cityIdState;
    // it stays null when nothing matches, and the label then shows the fallback name.
    val selectedCity = remember {
        mutableStateOf(viewModel.allCities.firstOrNull { city ->
            city?.id?.toInt() == viewModel.cityIdState.intValue
        })
    }
    val scrollState = rememberScrollState()

    // The search query is cleared on every recomposition of this composable, not only when the
    // menu opens.
    viewModel.queryState.value = ""

    Surface(
        modifier = Modifier.fillMaxSize(1f)
    ) {

        // Re-runs whenever cityIdState changes, so the label follows a city id set elsewhere; the
        // remember block alone would keep its first result.
        LaunchedEffect(viewModel.cityIdState.intValue) {
            selectedCity.value =
                viewModel.allCities.firstOrNull { it != null && it.id?.toInt() == viewModel.cityIdState.intValue }
        }

        Row(
            modifier = Modifier.Companion.fillMaxSize(1f),
            horizontalArrangement = Arrangement.spacedBy(1.dp.dpToPx()),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Falls back to a fixed name while no city matches; long names are cut to one line
            // with an ellipsis.
            Text(
                text = selectedCity.value?.name ?: "İSTANBUL",
                fontSize = 3.dp.dpToPx().dpToSp(),
                fontFamily = fontFamilyFor("bold"),
                color = LocalAppColors.current.cityText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Image(
                modifier = Modifier.size(2.dp.dpToPx()),
                painter = painterResource(id = R.drawable.pray_time_down),
                contentDescription = "",
                colorFilter = ColorFilter.tint(LocalAppColors.current.cityText)
            )
        }
    }


    // The whole menu, including the scroll effect below, leaves composition when state turns
    // false, so that LaunchedEffect starts again on each opening.
    if (state.value) {
        DropdownMenu(
            expanded = state.value,
            onDismissRequest = { state.value = state.value.not() },
            modifier = Modifier
                .widthIn(min = 0.5f.minScreenFractionToDp())
                .heightIn(max = maxScreenDimension() * 0.2f)
                .background(
                    color = LocalAppColors.current.cityMenuBackground, shape = RectangleShape
                ),
            scrollState = scrollState
        ) {
            Surface(
                modifier = Modifier
                    .padding(horizontal = 2.dp.dpToPx())
            ) {
                // The FocusRequester is remembered so the search field keeps one requester across
                // recompositions of the open menu.
                app.ui.search.TextField(viewModel, remember { androidx.compose.ui.focus.FocusRequester() })
            }

            Surface {
                InfoBarCityList(viewModel, weatherViewModel, state, selectedCity)
            }
        }
        // Start the opened menu at the top of the list.
        LaunchedEffect(Unit) {
            scrollState.scrollTo(0)
        }
    }
}
