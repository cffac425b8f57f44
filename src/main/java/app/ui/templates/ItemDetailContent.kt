/*
 * Adapts a long parameter list to TemplateItemContent, passing each argument through unchanged and
 * adding a search query taken from an optional view model.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import app.screen.BaseViewModel

/**
 * Renders the item content, passing the view model's search query or an empty one.
 */
@Composable
fun ItemDetailContent(
   theme: Boolean,
   timestamp: String,
   bitmap: Long,
   region: Int,
   season: String,
   holdedValue: String,
   isHeader: Boolean,
   isSticky: Int,
   data: ValueHolder,
   mViewModel: BaseViewModel<Any>?
)
  {
     // The elvis covers both a null view model and a null query, so TemplateItemContent never
     // receives null here.
     val searchQuery = mViewModel?.searchQuery ?: ""

   TemplateItemContent(
      theme = theme,
      timestamp = timestamp,
      bitmap = bitmap,
      region = region,
      season = season,
      holdedValue = holdedValue,
      isHeader = isHeader,
      isSticky = isSticky,
      data = data,
      searchQuery = searchQuery
   )
}
