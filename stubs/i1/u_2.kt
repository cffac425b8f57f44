// Stand-in for androidx.compose.material3.MenuKt (of Compose 1.9.4): b = DropdownMenuItem, called with the caller's
// composer and the mask of defaulted parameters (bit 2 modifier, bit 5 enabled; the rest keep their defaults).
package i1

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object u_2 {
    @JvmStatic
    fun b(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: Any?,
        contentPadding: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val textContent = text as @Composable () -> Unit
        val content: @Composable () -> Unit = {
            DropdownMenuItem(
                text = textContent,
                onClick = { onClick() },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                enabled = if (given(5)) enabled else true,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
