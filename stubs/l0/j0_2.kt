// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (Compose foundation 1.9.4): a = rememberLazyListState,
// called with the composer (the compiled code passes its changed bits and defaults mask first).
package l0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object j0_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun a(changed: Int, defaults: Int, composer: Composer): LazyListState {
        val call: @Composable () -> LazyListState = { rememberLazyListState() }
        return (call as (Composer, Int) -> LazyListState)(composer, 0)
    }
}
