/*
 * Builds three pieces of the search filter sheet: a checkbox row for each content type, the apply
 * button's label, and the date picker that a dialog hosts. Each tick is recorded in two places,
 * the item's own selectedState, which draws the box, and the view model's selectedTypes. The count
 * is refreshed only after both have changed. Sizes come from scaledDp, text sizes from dpToSp of a
 * scaled dp, and colours from LocalAppColors.
 */
package app.compose.state

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.menu2.dpToSp
import app.menu2.scaledDp
import app.ui.typography.LocalAppColors
import app.ui.typography.appFontFamily
import com.brivotor.core.R

/**
 * One checkbox per content type of the filter sheet. Ticking a type adds its subtitle (HABER,
 * GALERI ...) to selectedTypes, unticking removes it; the filter count follows.
 */
@Composable
fun FilterChipRow(viewModel: SearchViewModel2) {
    // Rows follow the order of filterItems, and an empty list draws nothing.
    viewModel.filterItems.forEach { category ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // selectedState is set first so the box redraws, then selectedTypes changes, and
            // updateFilterCount runs last so it sees the new set.
            Checkbox(
                checked = category.selectedState.value,
                onCheckedChange = { checked ->
                    category.selectedState.value = checked
                    if (checked) viewModel.selectedTypes.add(category.subtitle)
                    else viewModel.selectedTypes.remove(category.subtitle)
                    viewModel.updateFilterCount()
                },
                modifier = Modifier.size(scaledDp(5f)).padding(end = scaledDp(3f)),
                colors = CheckboxDefaults.colors(
                    checkedColor = LocalAppColors.current.checkboxChecked,
                    uncheckedColor = LocalAppColors.current.checkboxUnchecked
                )
            )
            // The label shows title, while selectedTypes holds subtitle.
            Text(
                text = category.title,
                color = LocalAppColors.current.textColor,
                fontSize = dpToSp(scaledDp(4f)),
                fontFamily = appFontFamily("regular")
            )
        }
    }
}

/** Label of the filter sheet's apply button. */
@Composable
fun FilterApplyButtonContent() {
    // This matches the row labels' size and font, uses the button text colour, and is centred.
    Text(
        text = stringResource(R.string.search_apply),
        color = LocalAppColors.current.buttonTextColor,
        fontSize = dpToSp(scaledDp(4f)),
        fontFamily = appFontFamily("regular"),
        textAlign = TextAlign.Center
    )
}

/** The picker inside showDatePicker's dialog, headed by [title]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerContent(state: DatePickerState, title: String) {
    // The caller owns state, so after the dialog closes it reads the chosen date from there.
    DatePicker(
        state = state,
        title = { Text(text = title, modifier = Modifier.padding(scaledDp(4f))) }
    )
}
