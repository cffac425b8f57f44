package actions

/**
 * Click callbacks of the placeholder screens; [kind] selects one. Kind 2 is the full-size
 * placeholder's own click, which only keeps taps from reaching the content behind it.
 */
class ActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
