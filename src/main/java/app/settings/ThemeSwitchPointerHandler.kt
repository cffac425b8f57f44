/*
 * Turns taps on the theme switch into setting actions. Each tap runs ActionHandler branch 0 with
 * this key, config and dark-theme state, which opens notification settings or toggles the theme.
 */
package app.settings

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.brivotor.core.domain.model.LayoutConfig

class ThemeSwitchPointerHandler(
    private val key: String,
    private val config: LayoutConfig?,
    private val darkState: MutableState<Boolean>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // One handler is built per pointer-input session and reused for every tap. Its tap offset
        // argument is ignored by branch 0.
        val handler = ActionHandler(key, 0, config, darkState)
        detectTapGestures(onTap = { handler(it) })
    }
}
