// Stand-ins for R8's merged lambda classes b0.t2_2 and b0.u2_2 (the index picks the lambda): the semantics blocks the
// shimmer placeholders pass to Modifier.semantics. What the lambdas set was not recovered, so they set no property.
package b0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class t2_2(@JvmField val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}

class u2_2(@JvmField val index: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
