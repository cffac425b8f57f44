// Stand-in: app.animation.ShadowValues is Compose animation-core's AnimationVector4D (1.9.4), the four channels
// (v1 alpha, v2 to v4 the Oklab L, a and b) a colour animates as.
package app.animation

typealias ShadowValues = androidx.compose.animation.core.AnimationVector4D
