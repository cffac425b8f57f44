package app.ui.templates

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/** Writes each received value into [state]. */
internal fun <T> stateSetter(state: MutableState<T?>): (T) -> Unit = { state.value = it }

/** Result of a DisposableEffect that resets [state] when the effect leaves the composition. */
internal fun <T> DisposableEffectScope.clearOnDispose(state: MutableState<T?>): DisposableEffectResult =
    onDispose { state.value = null }
