/*
 * Appends newlines to the text until it reaches minLines when layout reports fewer lines, unless
 * fillLines is set, then always forwards to onChange.
 */
package app.cell

import androidx.compose.runtime.MutableState
import app.compose.draw.k0_2

class PaddedTextUpdater(
    private val minLines: Int,
    private val textState: MutableState<String>,
    private val text: String,
    private val fillLines: Boolean,
    private val onChange: (k0_2) -> Unit
) : (k0_2) -> Unit {
    override fun invoke(it: k0_2) {
        val lines = it.multiParagraph.lineCount
        if (lines < minLines) {
            val diff  = minLines - lines
            // With minLines = 3 and lineCount = 1, diff is 2 and "\n\n" is appended.
            val pad = "\n".repeat(if (fillLines) 0 else if (diff < 0) 0 else diff)
            textState.value = text + pad
        }
        onChange(it)
    }
}
