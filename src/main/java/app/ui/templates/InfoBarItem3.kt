/*
 * Composable that renders an InfoBar by delegating entirely to InfoBarContent.
 */
package app.ui.templates

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.InfoBar

@Composable
        private fun InfoBarItem3(infoBar:InfoBar) {
            InfoBarContent(infoBar)
        }
