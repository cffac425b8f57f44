/*
 * Runs one deferred action chosen by kind, casting target to the type that kind expects. Kind 0
 * always throws, kinds 1, 2 and 4 perform a side effect and return Unit, kind 3 returns what
 * provide() gives, and any other kind compiles a pattern. A target of the wrong type fails with
 * ClassCastException.
 */
package app.navigation

import actions.PendingCall
import androidx.compose.runtime.u1_2
import concurrency.ScopeOps
import elements.ElementSource
import java.util.regex.Pattern
import routing.PatternSource
import serial.ArgSerializer
import session.ScopedSession

class DeferredAction(
    val target: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer: ArgSerializer<*> = target as ArgSerializer<*>
            throw IllegalArgumentException(
                "Cannot generate NavArguments for polymorphic serializer ${serializer}. " +
                    "Arguments can only be generated from concrete classes or objects."
            )
        }
        1 -> {
            // Stores Unit into the target's value and returns that same Unit.
            val result: Unit = Unit
            @Suppress("UNCHECKED_CAST")
            (target as u1_2<Unit>).value = result
            result
        }
        2 -> {
            (target as PendingCall).call()
            Unit
        }
        3 -> (target as ElementSource).provide()
        4 -> {
            // Cancels the session's scope with a null cause.
            ScopeOps.cancel((target as ScopedSession).scope, null)
            Unit
        }
        else -> {
            // Reading the Lazy forces its initializer; a null string yields null instead of a
            // Pattern.
            val value = ((target as PatternSource).pattern as Lazy<*>).value as String?
            // flag 2 is Pattern.CASE_INSENSITIVE
            value?.let { Pattern.compile(it, 2) }
        }
    }
}
