package app.story

suspend fun StoryProgressAnimation(viewModel: StoryViewModel) {
    // Jumps to 0 without animating.
    viewModel.progress.snapTo(0f)
}
