/*
 * Keeps two nullable composable slots in Compose state, both starting as null, so that readers
 * recompose when a lambda is assigned.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.menu2.AnchoredState
import kotlinx.coroutines.CoroutineScope as ComposableContent
import app.ui.typography.AppColors

/**
 * Holds the composable contents of two slots as observable state.
 */
class NavState {
    /**
     * The second parameter is a CoroutineScope, imported under the alias ComposableContent.
     */
    val navContent: MutableState<(
        @Composable (AppColors, ComposableContent, MutableState<Boolean>) -> Unit
    )?> =
        mutableStateOf<(
            @Composable (AppColors, ComposableContent, MutableState<Boolean>) -> Unit
        )?>(null)
    val screenContent: MutableState<(@Composable (AnchoredState) -> Unit)?> = mutableStateOf<(@Composable (AnchoredState) -> Unit)?>(null)

    /**
     * version is a plain constant, not observable state.
     */
    val version = 1
}
