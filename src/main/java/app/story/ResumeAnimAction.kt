/*
 * Snaps the story progress back to zero without animating.
 */
package app.story

class ResumeAnimAction(
    private val viewModel: StoryPlayerViewModel,
) {
    suspend fun run() {
        viewModel.progress.snapTo(0f)
    }
}
