/*
 * Turns the config's play state into a snapshot flow and suspends collecting it with a
 * PlayerStateCollector built from the config and scope.
 */
package app.player2

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleObserverCoroutine(configState: ConfigState, scope: CoroutineScope) {
    val playerStateFlow = snapshotFlow { configState.playState.value }

    playerStateFlow.collect(PlayerStateCollector(configState, scope))
}
