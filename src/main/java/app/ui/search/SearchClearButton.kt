/*
 * Draws a tinted exit icon that fills its slot and empties the view model's query when tapped; it
 * is shown only while the query is not empty.
 */
package app.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.R
import app.livescore.PrayTimeViewModel
import app.ui.typography.LocalAppColors

/**
 * Renders an action icon to clear the current text input state.
 */
@Composable
internal fun ClearIconButton(viewModel: PrayTimeViewModel) {
    // Unlike the hint checks, this compares without trimming, so a query of only spaces still
    // shows the button.
    if (viewModel.queryState.value != "") {
        // Setting the state to empty recomposes this function, which then removes the icon on the
        // next pass.
        Image(
            painter = painterResource(R.drawable.svg_kvkk_exit_icon),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().clickable { viewModel.queryState.value = "" },
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(LocalAppColors.current.searchTextColor)
        )
    }
}
