// Stand-in: Compose animation-core's AnimationVector2D (1.9.4) under motioncore.Vector2D; v1 and v2 are its own.
package motioncore

typealias Vector2D = androidx.compose.animation.core.AnimationVector2D
