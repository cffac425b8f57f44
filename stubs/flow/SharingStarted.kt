// Stand-in for kotlinx.coroutines.flow.SharingStarted under the renamed name flow.SharingStarted: createStartLayout
// is its command.
package flow

interface SharingStarted : kotlinx.coroutines.flow.SharingStarted {
    fun createStartLayout(layoutId: StateFlow<Int>): Flow<SharingCommand>

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = createStartLayout(subscriptionCount)
}
