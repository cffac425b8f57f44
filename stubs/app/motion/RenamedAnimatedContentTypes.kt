// Stand-ins: Compose animation's AnimatedContent types (1.9.4) under the names the code uses in app.motion:
// ContentScope stands for AnimatedContentTransitionScope, ContentTransformSpec for ContentTransform.
package app.motion

typealias ContentScope<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
typealias ContentTransformSpec = androidx.compose.animation.ContentTransform
