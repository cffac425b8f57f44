// Stand-in for kotlin.collections' CollectionsKt (listOf) under the shortened name o2.c_2; hands on to the stdlib.
// R8 merged two Compose foundation helpers into the same class: E is rememberScrollState() given the caller's
// composer, F is Modifier.verticalScroll(state, enabled).
package o2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object c_2 {
    @JvmStatic
    fun <T> x(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    @JvmName("xOfArray")
    fun <T> x(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic
    fun <T> e(elements: Array<out T>): List<T> = elements.asList()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun E(composer: Composer): ScrollState {
        val content: @Composable () -> ScrollState = { rememberScrollState() }
        return (content as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }

    @JvmStatic
    fun F(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}
