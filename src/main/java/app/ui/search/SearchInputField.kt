/*
 * Single-line city search input bound to the view model. Each edit writes queryState and then asks
 * the view model to filter cities by it, while HintText supplies the placeholder decoration. Text
 * and cursor colors come from LocalAppColors, and the focus requester lets callers move focus into
 * the field.
 */
package app.ui.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import app.menu2.MenuUtils
import app.livescore.PrayTimeViewModel
import app.ui.typography.FontUtils
import app.ui.typography.LocalAppColors

@Composable
internal fun TextField(viewModel: PrayTimeViewModel, focusRequester: FocusRequester) {
    // onValueChange writes the state first, and filterCities then reads that same state, so the
    // filter always sees the text just typed; typing Ank calls filterCities with Ank.
    BasicTextField(
        value = viewModel.queryState.value,
        onValueChange = { value ->
            viewModel.queryState.value = value
            viewModel.filterCities(viewModel.queryState.value)
        },
        modifier = Modifier.fillMaxSize().focusRequester(focusRequester),
        textStyle = TextStyle(
            color = LocalAppColors.current.searchTextColor,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(4f)),
            fontFamily = FontUtils.fontFamily("regular")
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(LocalAppColors.current.searchTextColor),
        decorationBox = { inner ->
            HintText(viewModel, inner)
        }
    )
}
