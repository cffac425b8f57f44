// Stand-ins: shortened names of Compose animation-core 1.9.4 classes under the package the code imports them from:
// c_2 stands for Animatable, t_2 for AnimationVector, c0_2 for Easing.
package app.animation

typealias c_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
typealias t_2 = androidx.compose.animation.core.AnimationVector
typealias c0_2 = androidx.compose.animation.core.Easing
