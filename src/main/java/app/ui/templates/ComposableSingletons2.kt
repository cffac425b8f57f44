package app.ui.templates

import androidx.compose.runtime.Composable
import app.ui.search.SearchBarWithViewModel as SearchBar

/**
 * These shared instances draw nothing and draw the search bar.
 */
val placeholderLambda: @Composable () -> Unit = {}

/**
 * Content that shows the search bar.
 */
@JvmField
val contentLambda: @Composable () -> Unit = {
    SearchBar()
}
