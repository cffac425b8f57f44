package app.ui.templates

import com.brivotor.core.util.logDebug as debugLog
import kotlinx.coroutines.CoroutineScope
import app.livescore.LiveScoreViewModel

class LiveScoreUpdateCoroutine(
    val callback: LiveScoreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        debugLog("liveScoreTest launched update")
        // The selected tournament is read when the coroutine runs, not when it is created.
        callback.refresh()
    }
}
