// Stand-ins: i1 is androidx.compose.material3 (Compose 1.9.4's material3). ua_2 stands for SnackbarData, ta_2 for
// SnackbarKt: b(data, modifier, shape) = Snackbar(data), null for a defaulted argument.
package i1

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

typealias ua_2 = SnackbarData

object ta_2 {
    @Composable
    @JvmStatic
    fun b(data: SnackbarData, modifier: Modifier?, shape: Shape?) =
        Snackbar(data, modifier ?: Modifier, shape = shape ?: SnackbarDefaults.shape)
}
