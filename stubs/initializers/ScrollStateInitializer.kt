// Stand-in for the merged lambda of rememberScrollState (Compose foundation 1.9.4) under its renamed name: it makes
// the ScrollState at position 0; case is the merged lambda's case.
package initializers

import androidx.compose.foundation.ScrollState

class ScrollStateInitializer(@JvmField val case: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(0)
}
