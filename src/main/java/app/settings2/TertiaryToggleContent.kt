/*
 * Like PrimaryToggleContent, except that its ToggleStateSetter is built with argument 2 instead of
 * 1; the state mirroring and the minPercentToDp(6) size are the same.
 */
package app.settings2

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.ToggleStateSetter
import i1.b1_2
import app.menu2.MenuUtils

@Composable
fun TertiaryToggleContent(isChecked: MutableState<Boolean>){
    b1_2(
        checked = isChecked.value,
        onCheckedChange = remember { ToggleStateSetter(isChecked, 2) } as (Boolean) -> Unit,
        modifier = f_2.q(MenuUtils.minPercentToDp(6.0f), Modifier)
    )
}
