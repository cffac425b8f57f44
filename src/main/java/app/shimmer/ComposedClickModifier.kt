/*
 * Holds a click handler and, when invoked inside composition, adds a clickable with no visual
 * indication to the given modifier, keeping one interaction source per call site across
 * recompositions.
 */
package app.shimmer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class ComposedClickModifier( private val onClick: () -> Unit ) {
    @Composable operator fun invoke( modifier: Modifier ): Modifier {
        // Remembered so that pressed and hover state survive recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val onClickState = remember(onClick) { onClick } // onClick referansını cacheler
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClick = onClickState, // cache edilmiş referans geçirildi
        )
    }
}
