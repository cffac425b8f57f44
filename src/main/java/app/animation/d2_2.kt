package app.animation

import coil.compose.AsyncImagePainter

/** Image callbacks that capture nothing, the kind picking which. Kind 10, a reel cover's onSuccess, only takes the state. */
class d2_2(private val kind: Int) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(state: AsyncImagePainter.State.Success) {}
}
