package app.shimmer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The contents the loading blocks animate in and out, in the compiled form AnimatedVisibility's
 * caller passes (Function3 of scope, composer and flags): the block filled with the shimmer.
 */
@Suppress("UNCHECKED_CAST")
object ShimmerSingletons {
    private val fill: @Composable () -> Unit = { ShimmerFill() }

    // A composable lambda with a receiver isn't a Function3 at run time, so the compiled form is spelled out.
    private val shimmer = { _: AnimatedVisibilityScope, composer: Composer, _: Int -> (fill as (Composer, Int) -> Unit)(composer, 0) }

    /** Shown by AnimatedContentBlock while its cell loads. */
    val visibilityContent: Function3<*, *, *, *> = shimmer

    /** Shown by FadeVisibilityContent, which fades it out when it leaves. */
    val fadeContent: Function3<*, *, *, *> = shimmer
}

@Composable
private fun ShimmerFill() {
    Box(Modifier.fillMaxSize().background(shimmerBrush()))
}
