/*
 * Adapts platform key events to optional Compose callbacks, wrapping each event in the Compose
 * KeyEvent value before calling.
 */
package app.keys

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent as AppScaffoldEffect

class KeyInputNode : Modifier.Node, KeyEventListener {
    @JvmField
    var previewCallback: ((AppScaffoldEffect) -> Boolean)? = null

    @JvmField
    var keyCallback: ((AppScaffoldEffect) -> Boolean)? = null

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // With no callback set, the event is reported as not consumed by returning false.
        keyCallback?.let {
            return it(AppScaffoldEffect(event))
        }
        return false
    }

    override fun onPreviewKeyEvent(event: KeyEvent): Boolean {
        previewCallback?.let {
            return it(AppScaffoldEffect(event))
        }
        return false
    }

    constructor() : super()

    constructor(flags: Int) : super()
}
