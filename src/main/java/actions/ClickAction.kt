package actions

/**
 * Click callbacks that capture nothing, the kind picking which. Kind 1, the popup player's body,
 * only takes the click, so it does not reach the dimmed background behind it.
 */
class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
