// Stand-in: s1 is androidx.compose.runtime.internal (Compose runtime 1.9.4); f_2 stands for ComposableLambdaImpl
// (internal, so its interface ComposableLambda).
package s1

typealias f_2 = androidx.compose.runtime.internal.ComposableLambda
