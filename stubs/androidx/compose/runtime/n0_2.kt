// Stand-in: n0_2 is Compose runtime's State (androidx.compose.runtime 1.9.4), as an alias of the real type.
package androidx.compose.runtime

typealias n0_2<T> = State<T>
