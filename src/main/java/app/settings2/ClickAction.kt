/*
 * A single callable class: its four secondary constructors tag the action with a kind code from 0
 * to 3 and store two untyped operands, and invoke casts the operands back according to that code.
 * The kinds set a string state, share content, clear a view model query while flipping a flag, and
 * set a boolean state to false before running a callback. Any other code goes through a builder
 * path that returns a value instead of Unit.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import com.brivotor.core.util.shareContent
import app.livescore.PrayTimeViewModel

class ClickAction(private val kind: Int, private val f1: Any?, private val f2: Any?) : () -> Any? {

    constructor(bean: MutableState<String>, label: String) : this(0, bean, label)

    constructor(content: String, title: String) : this(1, content, title)

    constructor(viewModel: PrayTimeViewModel, isSearchOpen: MutableState<Boolean>) : this(2, viewModel, isSearchOpen)

    constructor(isOpen: MutableState<Boolean>, onDismissRequest: () -> Unit) : this(3, isOpen, onDismissRequest)

    override fun invoke(): Any? {
        when (kind) {
            // Kind 0: SettingsListItem uses this to write the tapped row's title into the shared
            // state, which selects that row's radio.
            0 -> (f1 as MutableState<String>).value = f2 as String
            1 -> shareContent(f1 as String, f2 as String)
            2 -> {
                ((f1 as PrayTimeViewModel).query as MutableState<String>).value = ""
                // Runs after the query has been emptied, and inverts the flag, so true becomes
                // false and false becomes true.
                with(f2 as MutableState<Boolean>) { value = !value }
            }
            3 -> {
                (f1 as MutableState<Boolean>).value = false
                (f2 as () -> Unit).invoke()
            }
            else -> {
                // Only the primary constructor can reach this branch, because the secondary
                // constructors always pass 0 to 3; f1 and f2 must then have the cast types, or a
                // ClassCastException is thrown.
                val source = f1 as w0.c_2
                val sourceScope = source.f
                val dataFactory = androidx.compose.runtime.n_2(f2 as y0.e_2, 13)
                val resultRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // The builder callback stores its output in resultRef
                source.e.d("dataBuilder", sourceScope, c1.a2_2(5, resultRef, dataFactory))
                // If the callback never stored a value, this throws instead of returning null.
                val result = resultRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as u0.c_2
            }
        }
        return Unit
    }
}
