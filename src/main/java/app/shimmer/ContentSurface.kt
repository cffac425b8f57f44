/*
 * Draws content inside a Material3 Surface whose color defaults to transparent, so this package's
 * Surface adds no background unless a containerColor is given.
 */
@file:JvmName("ContentSurfaceComposable")

package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Surface as MaterialSurface

/**
 * İçeriği verilen renkteki (varsayılan: şeffaf) bir Material Surface içinde çizer.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    Content: @Composable () -> Unit
) {
    MaterialSurface(
        modifier = modifier,
        color = containerColor
    ) {
        Content()
    }
}
