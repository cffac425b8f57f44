// Stand-ins: e3 is androidx.compose.ui.semantics (Compose UI 1.9.4). f0_2 stands for SemanticsPropertyReceiver;
// t_2 is SemanticsModifierKt with a(modifier, mergeDescendants, properties) = Modifier.semantics.
package e3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

typealias f0_2 = SemanticsPropertyReceiver

object t_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
