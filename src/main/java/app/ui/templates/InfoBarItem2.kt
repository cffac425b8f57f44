/*
 * Lazy-list item that renders one InfoBar through PrayTimeBar and adds nothing else.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.InfoBar

@Composable
fun LazyItemScope.InfoBarItem2(infoBar: InfoBar) {
    PrayTimeBar(infoBar)
}
