/*
 * Suspend function object whose invoke returns Unit at once without using the scope.
 */
package app.screen

import kotlinx.coroutines.CoroutineScope

class ThemeSwitchCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = Unit
}
