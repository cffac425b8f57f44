/*
 * MultiActionLambda packs several single-argument bodies into one function object, and kind
 * selects the body. The bodies cover an equality test, semantics setup on a PropertyReceiver, text
 * and tab-divider styling on views, creating a release handle, and resolving a navigation entry.
 * The secondary constructors fix the kind: 7 for the navigator form and 4 for the text view form.
 */
package app.motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.binding.TextBinder
import app.effects.ReleaseHandle
import app.locals.HostView
import app.schema.LineStyle
import app.semantics.ActionKeys
import app.semantics.LabeledAction
import app.semantics.PropertyHelpers
import app.semantics.PropertyKeys
import app.semantics.PropertyReceiver
import app.ui.Entry
import app.views.SemanticNode
import app.views.ViewSemantics
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

/** One function object whose behaviour is selected by [kind]. */
class MultiActionLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    constructor(navigator: androidx.navigation.p_2, options: androidx.navigation.n_2) : this(navigator, 7)

    constructor(binder: TextBinder, view: DivLineHeightTextView) : this(view, 4)

    override fun invoke(o: Any?): Any? {
        // Starts as null, so every exit from the navigation branch that doesn't assign it returns
        // null.
        var result: androidx.navigation.d_2? = null
        val target = this.target
        when (kind) {
            0 -> return o == target
            1 -> {
                val receiver = o as PropertyReceiver
                val state: State<*> = target as MutableState<*>
                // A blank value leaves the receiver untouched, so stringKey stays as it was.
                if (!(state.value as CharSequence).isBlank()) {
                    val value = state.value as String
                    receiver.set(PropertyKeys.stringKey, value)
                }
                return Unit
            }
            2 -> {
                val receiver = o as PropertyReceiver
                // Defaults are applied before primaryAction is set, so the action set here is the
                // one left on the receiver.
                PropertyHelpers.applyDefaults(receiver)
                val action = androidx.activity.w_2(target as Entry, 3)
                receiver.set(ActionKeys.primaryAction, LabeledAction(null, action))
                return Unit
            }
            3 -> {
                ViewSemantics.apply(o as PropertyReceiver, target as SemanticNode)
                return Unit
            }
            4 -> {
                val style = o as LineStyle
                TextBinder.applyStrikethrough(target as DivLineHeightTextView, style)
                return Unit
            }
            5 -> {
                // The number is narrowed to an Int colour before it reaches the divider.
                val intValue = (o as Number).toInt()
                (target as DivTabsLayout).divider.setBackgroundColor(intValue)
                return Unit
            }
            6 -> return ReleaseHandle(target as HostView, 1)
            else -> {
                val entry = o as androidx.navigation.d_2
                val destination = entry.c
                // When entry.c is null the branch does nothing and returns null.
                if (destination != null) {
                    entry.a()
                    val navigator = target as androidx.navigation.p_2
                    val navigated = navigator.c(destination)
                    // A null from navigator.c also yields null.
                    if (navigated != null) {
                        // Reuse the entry when the destination is unchanged, otherwise create a new one.
                        result = if (navigated == destination) entry else navigator.b().a(navigated, navigated.d(entry.a()))
                    }
                }
                return result
            }
        }
    }
}
