/*
 * Renders one info bar as a lazy list item by passing its data to InfoBarContent.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.InfoBar

class InfoBarItem(
    val infoBar: InfoBar
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        InfoBarContent(infoBar)
    }
}
