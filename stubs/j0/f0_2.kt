// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt (Compose foundation 1.9.4): b = FlowRow(modifier,
// horizontal and vertical arrangement, item alignment, items per row, max lines, content) in the compiled form that
// takes the caller's composer, its changed flags and the mask of defaulted arguments.
package j0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import s1.composableOf

object f0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        itemVerticalAlignment: Alignment.Vertical?, maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val body: @Composable () -> Unit = {
            FlowRow(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
                if (given(2) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
                if (given(3) && itemVerticalAlignment != null) itemVerticalAlignment else Alignment.Top,
                if (given(4)) maxItemsInEachRow else Int.MAX_VALUE,
                if (given(5)) maxLines else Int.MAX_VALUE,
                composableOf(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
