/*
 * Renders the search filter bottom sheet and its two date-picker dialogs, all driven by state held
 * in SearchViewModel2. The sheet is composed only while isFilterOpen is true, and dismissing it
 * runs FilterResetEffect in a coroutine, which hides the sheet and then clears the open and
 * applied flags. Inside the sheet, the allDates checkbox enables or disables two buttons, and each
 * button only raises a local visibility flag. Each flag composes a dialog through showDatePicker,
 * seeded from the view model's yesterdayDate or todayDate string, and the dialog hands the chosen
 * day to a selection handler. The bottom button hands off to applyFilters.
 */
package app.compose.state

import config.Constants as ErrorMessage
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.menu2.DateFormats
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivotor.core.R
import com.brivotor.core.util.rememberDateFormatState as rememberSelectedDatePickerState
import kotlinx.coroutines.launch

/**
 * Wraps a Material 3 DatePickerDialog around DatePickerContent; the caller owns both the
 * DatePickerState and the visibility flag, so this composable only reports results. Confirming
 * forwards state.selectedDateMillis, which is null when no day is selected, so onDateSelected must
 * accept null. Tapping outside the dialog and pressing Cancel both go through onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePicker(
    state: DatePickerState,
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit,
    title: String
) {
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDateSelected(state.selectedDateMillis) }) {
                // The OK and Cancel labels come from the platform's android.R strings rather than
                // the app's own resources.
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        }
    ) {
        // The dialog body gets the same state object, so the day the user taps there is the value
        // the confirm button later reads.
        DatePickerContent(state, title)
    }
}

/**
 * Sheet visibility lives in the view model as isFilterOpen, while the two picker-visibility flags
 * are remembered locally. Those local flags survive recomposition but reset if this composable
 * leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SearchFilteringBottomSheet(viewModel: SearchViewModel2) {
    // Needed because SheetState.hide() is a suspend call and cannot run directly inside the
    // dismiss callback; the scope is tied to this composable's lifetime.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded = true the sheet opens straight to full height and has no
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Set true by the start-date button and false by that dialog's onDismiss; while it is true the
    // start picker below is composed.
    val isDatePickerStartDateVisible = remember { mutableStateOf(false) }
    val isDatePickerEndDateVisible = remember { mutableStateOf(false) }

    // modal bottom sheet
    if (viewModel.isFilterOpen.value) {
        // On a swipe-down or scrim tap, FilterResetEffect awaits hide() before clearing
        // isFilterOpen. Clearing the flag first would drop the sheet from composition with no
        // closing animation. Passing dragHandle = {} replaces the default handle with nothing.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { FilterResetEffect(sheetState, viewModel) }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = scaledDp(4f), topEnd = scaledDp(4f)),
            containerColor = LocalAppColors.current.sheetBackground,
            dragHandle = {},
            properties = ModalBottomSheetDefaults.properties,
        ) {
            // navigationBarsPadding keeps the apply button at the bottom clear of the system
            // navigation bar.
            Column(modifier = Modifier.navigationBarsPadding()) {
                // The title uses 5.5 scaled units for its font size, against 4 for every other
                // label in the sheet.
                Text(
                    text = stringResource(R.string.search_filter),
                    modifier = Modifier.align(Alignment.Start).padding(scaledDp(4f)),
                    color = LocalAppColors.current.textColor,
                    fontSize = dpToSp(scaledDp(5.5f)),
                    fontFamily = appFontFamily("bold"),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.search_sheet_searchtype),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = scaledDp(4f), end = scaledDp(4f), bottom = scaledDp(4f)),
                    color = LocalAppColors.current.textColor,
                    fontSize = dpToSp(scaledDp(4f)),
                    fontFamily = appFontFamily("regular"),
                    textAlign = TextAlign.Center
                )
                // FlowRow moves the chips produced by FilterChipRow onto a new line when they do
                // not fit the width. It leaves 4 scaled units between chips and 3 between lines.
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(4f)),
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(4f), Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(scaledDp(3f))
                ) {
                    FilterChipRow(viewModel)
                }
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = scaledDp(4f), top = scaledDp(6f), end = scaledDp(4f)),
                    thickness = scaledDp(0.25f),
                    color = LocalAppColors.current.dividerColor
                )
                // The date header row keeps its label on the left, and SpaceBetween pushes the
                // all-dates checkbox group to the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = scaledDp(4f),
                            top = scaledDp(6f),
                            end = scaledDp(4f),
                            bottom = scaledDp(3f)
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.search_sheet_date),
                        color = LocalAppColors.current.textColor,
                        fontSize = dpToSp(scaledDp(4f)),
                        fontFamily = appFontFamily("regular"),
                        textAlign = TextAlign.Center
                    )
                    Row {
                        // Each toggle writes allDates straight back into the view model, and while
                        // it is true both date buttons below are disabled. The box fill is
                        // transparent in every state, so only the border and checkmark colours
                        // show, and every disabled colour is transparent too.
                        Checkbox(
                            checked = viewModel.allDates.value,
                            onCheckedChange = { viewModel.allDates.value = it },
                            modifier = Modifier.size(scaledDp(5f)).padding(end = scaledDp(3f)),
                            colors = CheckboxColors(
                                checkedCheckmarkColor = LocalAppColors.current.checkboxChecked,
                                uncheckedCheckmarkColor = Color.Transparent,
                                checkedBoxColor = Color.Transparent,
                                uncheckedBoxColor = Color.Transparent,
                                disabledCheckedBoxColor = Color.Transparent,
                                disabledUncheckedBoxColor = Color.Transparent,
                                disabledIndeterminateBoxColor = Color.Transparent,
                                checkedBorderColor = LocalAppColors.current.checkboxChecked,
                                uncheckedBorderColor = LocalAppColors.current.checkboxUnchecked,
                                disabledBorderColor = Color.Transparent,
                                disabledUncheckedBorderColor = Color.Transparent,
                                disabledIndeterminateBorderColor = Color.Transparent
                            )
                        )
                        Text(
                            text = stringResource(R.string.search_sheet_all),
                            color = LocalAppColors.current.textColor,
                            fontSize = dpToSp(scaledDp(4f)),
                            fontFamily = appFontFamily("regular"),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Date picker buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(scaledDp(85.75f))
                        .padding(horizontal = scaledDp(4f), vertical = scaledDp(3f)),
                    horizontalArrangement = Arrangement.spacedBy(scaledDp(2.75f), Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both columns take weight 0.5, so the start and end buttons split the row
                    // width equally after the 2.75 scaled-unit gap. The row height is fixed at
                    // 85.75 scaled units.
                    Column(
                        modifier = Modifier.weight(0.5f),
                        verticalArrangement = Arrangement.spacedBy(scaledDp(3f)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.search_sheet_start_date),
                            color = LocalAppColors.current.textColor,
                            fontSize = dpToSp(scaledDp(4f)),
                            fontFamily = appFontFamily("regular"),
                            textAlign = TextAlign.Center
                        )
                        // Pressing the button only raises the local flag. The dialog itself is
                        // composed further down, outside the sheet's content.
                        Button(
                            onClick = { isDatePickerStartDateVisible.value = true },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !viewModel.allDates.value,
                            shape = RoundedCornerShape(scaledDp(1.5f)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = LocalAppColors.current.dateButtonBackground
                            ),
                            contentPadding = PaddingValues(horizontal = scaledDp(3f), vertical = scaledDp(3f))
                        ) {
                            // YesterdayDateButton returns the label content for this view model,
                            // and that content is invoked here inside the button's row scope.
                            YesterdayDateButton(viewModel)(this, currentComposer, 0)
                        }
                    }
                    Column(
                        modifier = Modifier.weight(0.5f),
                        verticalArrangement = Arrangement.spacedBy(scaledDp(3f)),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.search_sheet_end_date),
                            color = LocalAppColors.current.textColor,
                            fontSize = dpToSp(scaledDp(4f)),
                            fontFamily = appFontFamily("regular"),
                            textAlign = TextAlign.Center
                        )
                        // Mirrors the start button: it is disabled while allDates is true and only
                        // raises the end-picker flag.
                        Button(
                            onClick = { isDatePickerEndDateVisible.value = true },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !viewModel.allDates.value,
                            shape = RoundedCornerShape(scaledDp(1.5f)),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = LocalAppColors.current.dateButtonBackground
                            ),
                            contentPadding = PaddingValues(horizontal = scaledDp(3f), vertical = scaledDp(3f))
                        ) {
                            // TodayDateButton supplies the end button's label content for this
                            // view model in the same way.
                            TodayDateButton(viewModel)(this, currentComposer, 0)
                        }
                    }
                }
                // This button only calls applyFilters; it does not itself hide the sheet or change
                // isFilterOpen.
                Button(
                    onClick = { viewModel.applyFilters() },
                    modifier = Modifier.fillMaxWidth().padding(scaledDp(4f)),
                    shape = RoundedCornerShape(scaledDp(4.5f)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppColors.current.applyButtonBackground
                    )
                ) {
                    // The label comes from FilterApplyButtonContent, which is given no arguments.
                    FilterApplyButtonContent()
                }
            }
        }
    }

    // Tarih aralığına göre filtrelemek için Date pickerları her ikisi için de kullanıyoruz
    if (isDatePickerStartDateVisible.value) {
        // The start picker is seeded from the view model's yesterdayDate string, which
        // DateFormats.parseToMillis turns into milliseconds. The same value is also handed to the
        // selection handler.
        val selectedStartDate = DateFormats.parseToMillis(viewModel.yesterdayDate.value)
        // This branch sits outside the isFilterOpen block, so the dialog's visibility depends only
        // on its own flag, not on the sheet.
        val state = rememberSelectedDatePickerState(selectedStartDate)

        // The start and end dialogs differ only in their seed date, their title constant from
        // config and their handler: DateSelectionHandler here, DateRangeSelectionHandler for the
        // end date. Each handler receives the picker state, the view model, the seeded millis and
        // that dialog's visibility flag. Here onDismiss only clears the flag.
        showDatePicker(
            state = state,
            onDateSelected = DateSelectionHandler(
                state,
                viewModel,
                selectedStartDate,
                isDatePickerStartDateVisible
            ),
            onDismiss = { isDatePickerStartDateVisible.value = false },
            title = ErrorMessage.startDateTitle
        )
    }

    if (isDatePickerEndDateVisible.value) {
        // The end picker follows the same steps as the start one, but it is seeded from todayDate.
        val selectedEndDate = DateFormats.parseToMillis(viewModel.todayDate.value)
        val state = rememberSelectedDatePickerState(selectedEndDate)

        // Its confirm result goes to DateRangeSelectionHandler together with the end flag, so the
        // start and end flags are never shared between the two dialogs.
        showDatePicker(
            state = state,
            onDateSelected = DateRangeSelectionHandler(
                state,
                viewModel,
                selectedEndDate,
                isDatePickerEndDateVisible
            ),
            onDismiss = { isDatePickerEndDateVisible.value = false },
            title = ErrorMessage.endDateTitle
        )
    }
}
