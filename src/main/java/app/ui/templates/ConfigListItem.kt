/*
 * Builds a lazy-list item that wraps the config's content in a Material Surface.
 */
package app.ui.templates

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.Config

internal fun ConfigListItem(config: Config): @Composable LazyItemScope.() -> Unit = {
    Surface {
        ConfigItemContent(config)
    }
}
