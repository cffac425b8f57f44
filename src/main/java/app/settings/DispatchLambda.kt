/*
 * Runs one of four bodies chosen by kind: 0 ignores its DrawScope, 1 composes SettingView, 2 joins
 * a string with a coroutine context element, and any other kind returns 0f. The Int constructor
 * always selects kind 0.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2.a as updateChangedFlags
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.views.SettingView
import kotlin.coroutines.CoroutineContext

// Small lambda bodies merged into one class; [kind] selects which one runs.
internal class DispatchLambda(@Suppress("UNUSED_PARAMETER") marker: Byte, private val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(0, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> { p1 as DrawScope; return Unit }
            1 -> { val composer = p1 as Composer; SettingView(updateChangedFlags(1), composer); return Unit }
            // An empty string yields only the element; otherwise ", " separates them. For example,
            // "" and A give "A", then "A" and B give "A, B".
            2 -> { val a = p1 as String; val e = p2 as CoroutineContext.Element; return if (a.isEmpty()) e.toString() else "$a, $e" }
            else -> return 0f
        }
    }
}
