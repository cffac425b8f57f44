/*
 * Puts the view model's progress straight back to 0 using snapTo.
 */
package app.story

suspend fun StoryProgressAnimation(viewModel: StoryPlayerViewModel) {
    viewModel.progress.snapTo(0f)
}
