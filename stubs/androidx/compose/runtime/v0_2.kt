// Stand-in for androidx.compose.runtime.EffectsKt (Compose runtime 1.9.4) in the compiled form that takes the
// caller's composer: b = DisposableEffect(key, effect), c = LaunchedEffect(key, block), d = LaunchedEffect(key1, key2,
// block).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

object v0_2 {
    @Suppress("UNCHECKED_CAST")
    private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(this, 1)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(key: Any?, effect: Function1<*, *>, composer: Composer) = composer.compose {
        DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(composer: Composer, key: Any?, block: Function2<*, *, *>) = composer.compose {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = composer.compose {
        LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit)
    }
}
