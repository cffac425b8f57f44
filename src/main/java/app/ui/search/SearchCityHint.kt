/*
 * Decoration content for the city search field: it draws a full width placeholder while the view
 * model's query is blank, then the field's own inner text, both sized through MenuUtils.
 */
package app.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.menu2.MenuUtils
import app.livescore.PrayTimeViewModel
import app.ui.typography.LocalAppColors

@Composable
internal fun HintText(viewModel: PrayTimeViewModel, inner: @Composable () -> Unit) {
    // Trimming means a query of only spaces still counts as empty, so the placeholder stays.
    if (viewModel.queryState.value.trim().isEmpty()) {
        Text(
            stringResource(R.string.search_city),
            Modifier.fillMaxWidth(),
            color = LocalAppColors.current.searchTextColor,
            fontSize = MenuUtils.spToTextUnit(MenuUtils.minPercentToDp(3.5f)),
            textAlign = TextAlign.Start
        )
    }
    // The inner field is drawn whether or not the hint shows; leaving this call out would hide
    // typed text.
    inner()
}
