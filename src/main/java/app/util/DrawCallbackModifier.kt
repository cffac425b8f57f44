/*
 * Runs a settable draw callback before the wrapped content, so it paints behind it.
 */
package app.util

import androidx.compose.ui.d_2
import w2.d0_2
import w2.q_2

class DrawCallbackModifier : androidx.compose.ui.Modifier.Element, q_2 {
    /**
     * Must be assigned before the first draw; an unset lateinit throws.
     */
    lateinit var drawCallback: (f2.d_2) -> Unit

    override fun u(scope: d0_2) {
        drawCallback.invoke(scope)
        scope.drawContent()
    }

    constructor() : super() {
        throw NullPointerException()
    }

    constructor(ignored: Int) : super()
}
