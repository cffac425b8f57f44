/*
 * Draws a vertical gap whose height is config.cell.spacer converted by quarterStepToDp, the same
 * conversion CardGridBuilder uses for the horizontal gaps between cards.
 */
package app.ui.templates

import app.menu2.MenuUtils
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config

class SpacerRenderer(private val config: Config) {
    @Composable
    fun render() {
        Spacer(
            Modifier.height(MenuUtils.quarterStepToDp(config.cell.spacer))
        )
    }
}
