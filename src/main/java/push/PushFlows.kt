package push

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Where pushes and push tokens reach the running app: PushService emits a payload arriving in the
 * foreground and every new token, AlarmReceiver a reminder due while the app is shown; the main
 * activity collects them while resumed (ConfigFlows).
 */
object PushFlows {
    val onPayloadArrived: Lazy<MutableSharedFlow<PushPayload>> = lazy { MutableSharedFlow() }

    val onTokenArrived: Lazy<MutableSharedFlow<String>> = lazy { MutableSharedFlow() }

    /** A reminder due while the app is shown goes where a foreground push goes: to the push dialog. */
    val pushWebNotification: MutableSharedFlow<PushPayload> get() = onPayloadArrived.value
}
