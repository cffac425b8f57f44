/*
 * Wraps a call to dc_2.b in a composable invoke that keeps a remembered local copy of the text and
 * resyncs it whenever the incoming text changes. A PaddedTextUpdater is passed as the change
 * callback, so it can pad the shown text with newlines up to minLines before forwarding to
 * onTextChange.
 */
package app.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.compose.draw.k0_2
import app.compose.draw.o0_2
import i1.dc_2
import l3.s_2
import s3.h_2

class EditableTextField(
    private val text: String,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val textColor: Color,
    private val textStyle: s_2,
    private val borderColor: Color,
    private val alignment: h_2,
    private val letterSpacing: TextUnit,
    private val maxLines: Int,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val keyboardType: Int,
    private val readOnly: Boolean,
    private val onTextChange: (k0_2) -> Unit,
    private val colors: o0_2
) {
    @Composable
    operator fun invoke() {
        // Created without keys, so the state captures text only on first composition, and later
        // changes arrive through the check below.
        val textState = remember {
            mutableStateOf(text)
        }

        // Comparing trimmed values keeps the updater's padding: "abc\n\n" versus "abc" counts as
        // equal and stays, but "abd" versus "abc" resets the state to text.
        if( textState.value.trim() != text.trim() ){
            textState.value = text
        }

        // Rebuilt when any key changes. readOnly is passed as fillLines, so read-only fields are
        // never padded.
        val updater = remember (minLines, text, readOnly, onTextChange) {
            PaddedTextUpdater(minLines,textState, text, readOnly, onTextChange)
        }

        dc_2.b(
            textState.value,
            modifier,
            backgroundColor,
            textColor,
            null,
            textStyle,
            borderColor,
            alignment,
            letterSpacing,
            maxLines,
            singleLine,
            minLines,
            keyboardType,
            updater,
            colors
        )

    }


}
