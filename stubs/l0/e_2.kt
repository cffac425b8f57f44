// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (Compose foundation 1.9.4): b = LazyRow as the compiled code
// calls it (modifier, state, content padding, arrangement, then parameters it leaves defaulted, the content, composer).
package l0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object e_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun b(
        modifier: Modifier?, state: LazyListState, contentPadding: PaddingValues, horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscrollEffect: Any?, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val call: @Composable () -> Unit = {
            LazyRow(
                modifier = modifier ?: Modifier, state = state, contentPadding = contentPadding,
                horizontalArrangement = horizontalArrangement, content = content as LazyListScope.() -> Unit,
            )
        }
        (call as (Composer, Int) -> Unit)(composer, 0)
    }
}
