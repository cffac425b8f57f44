package app.player2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cell.spotSection
import com.brivotor.core.domain.cellmodel.CellData

/**
 * SPOT sets the spot text on the cell and renders it;
 * SHOW_WHEN_VISIBLE renders the given content while the state holds true.
 */
internal class DialogContent(
    private val mode: Int,
    private val subject: Any?,
    private val argument: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            SPOT -> {
                val cardData = subject as CellData
                // Writes to the cell data during composition, so the spot text stays on the cell
                // after this call.
                cardData.cardData.spot = argument as String
                spotSection(cardData)
            }
            else -> {
                // Reading value here subscribes this scope, so toggling the state recomposes and
                // shows or hides the content.
                val showDialog = subject as MutableState<Boolean>
                if (showDialog.value) {
                    (argument as @Composable () -> Unit)()
                }
            }
        }
    }

    companion object {
        const val SPOT = 2
        const val SHOW_WHEN_VISIBLE = 3
    }
}
