/*
 * Wraps story parameters as a plain composable lambda that renders StoryScreenHost; params must be
 * non-null when invoked, or the !! throws.
 */
package com.brivotor.core.ui.navigation

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.StoryScreenParams
import app.story.StoryScreenHost

class StoryScreenContent(
    private val params: StoryScreenParams?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StoryScreenHost(data = params!!)
    }
}
