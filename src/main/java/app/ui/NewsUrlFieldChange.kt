package app.ui

import androidx.compose.runtime.MutableState

/**
 * The news URL field's change handler (app/settings2/NewsUrlField): every new text is written to the state.
 * mode keeps the call site's number (2 there); the text is handled the same way whatever it is.
 */
class NewsUrlFieldChange(val state: MutableState<String>, val mode: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
    }
}
