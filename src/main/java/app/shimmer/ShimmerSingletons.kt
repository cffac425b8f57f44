package app.shimmer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The contents the loading blocks animate in and out, in the compiled form AnimatedVisibility's
 * caller passes (Function3 of scope, composer and flags): the block filled with the shimmer.
 */
@Suppress("UNCHECKED_CAST")
object ShimmerSingletons {
    private val shimmer: @Composable AnimatedVisibilityScope.() -> Unit = { ShimmerFill() }

    /** Shown by AnimatedContentBlock while its cell loads. */
    val visibilityContent: Function3<*, *, *, *> = shimmer as Function3<*, *, *, *>

    /** Shown by FadeVisibilityContent, which fades it out when it leaves. */
    val fadeContent: Function3<*, *, *, *> = shimmer as Function3<*, *, *, *>
}

@Composable
private fun ShimmerFill() {
    Box(Modifier.fillMaxSize().background(shimmerBrush()))
}
