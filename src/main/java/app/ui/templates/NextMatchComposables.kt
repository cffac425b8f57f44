/*
 * Holds a composable lambda that shows only PlaceholderContent.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.ui.search.PlaceholderContent

object NextMatchComposables {

	val content: @Composable () -> Unit = {
		PlaceholderContent()
	}
}
