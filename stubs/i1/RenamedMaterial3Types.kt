// Stand-ins: i1 is androidx.compose.material3 (of Compose 1.9.4); f5_2 stands for ExposedDropdownMenuBoxScope,
// q4_2 for DatePickerState, and b1_2 for the Checkbox composable.
package i1

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias f5_2 = androidx.compose.material3.ExposedDropdownMenuBoxScope
typealias q4_2 = androidx.compose.material3.DatePickerState

@Composable
fun b1_2(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier) {
    Checkbox(checked, onCheckedChange, modifier)
}
