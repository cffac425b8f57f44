// Stand-in for kotlinx.coroutines.channels.ChannelResult's getOrNull under the renamed name channels.PollResults.
package channels

import kotlinx.coroutines.channels.ChannelResult

object PollResults {
    @JvmStatic
    fun valueOrNull(result: Any?): Any? = if (result is ChannelResult<*>) result.getOrNull() else result
}
