// Stand-in for kotlinx.coroutines.channels.Channel under the renamed name channels.EventChannel: emit is trySend; poll
// is the channel's own (tryReceive().getOrNull()).
package channels

import kotlinx.coroutines.channels.Channel

interface EventChannel : Channel<Any?> {
    fun emit(value: Any?) {
        trySend(value)
    }
}
