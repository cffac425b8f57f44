// Stand-in: h0 is androidx.compose.foundation.interaction (Compose foundation 1.9.4); k_2 stands for the
// MutableInteractionSource implementation, made by the library's own factory.
package h0

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 : MutableInteractionSource by MutableInteractionSource()
