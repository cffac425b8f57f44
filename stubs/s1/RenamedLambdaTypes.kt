// Stand-in: s1 is androidx.compose.runtime.internal (Compose runtime 1.9.4); f_2 stands for ComposableLambdaImpl
// (internal, so its interface ComposableLambda).
package s1

typealias f_2 = androidx.compose.runtime.internal.ComposableLambda

/** The compiled code's `new ComposableLambdaImpl(key, block, tracked)`: composableLambdaInstance. */
fun f_2(key: Int, block: Any, tracked: Boolean): f_2 =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, ComposableBridge.of(block))

/**
 * A composable lambda as the function type a library takes. It implements every FunctionN, but Kotlin's checked cast
 * to a function type tests the first arity only; the unchecked cast hands it on as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(content: Any): T = content as T
