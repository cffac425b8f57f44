/*
 * Builds, checks or passes through a value on demand, with kind choosing what source is cast to
 * and what comes back. Kind 0 always throws, naming the base class of a polymorphic serializer.
 * Kinds 2 and 5 build new objects from source, and kind 3 validates a file.
 */
package app.navigation

import adapters.SourceAdapter
import androidx.activity.g_2
import androidx.activity.y_2
import app.util.AppUtils
import app.util.DivUtils
import files.FileProvider
import handling.EventHandler
import java.io.File
import options.OptionSet
import serial.ArgSerializer
import session.SessionHandle
import sources.Source
import state.StatePair
import store.Store

class DeferredFactory(
    val source: Any,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> throw IllegalArgumentException(
            g_2.i(
                StringBuilder("Cannot generate route pattern from polymorphic class "),
                DivUtils.findBaseClass((source as ArgSerializer<*>).descriptor)?.typeName(),
                ". Routes can only be generated from concrete classes or objects."
            )
        )
        1 -> {
            (source as y_2).b()
            Unit
        }
        2 -> SourceAdapter(source as Source)
        3 -> {
            val invoked = (source as FileProvider).invoke() as File
            // substringAfterLast gives "" when the name has no dot, so "settings" fails just like
            // "x.json"; "user.preferences_pb" passes.
            if (invoked.name.substringAfterLast('.', "") != "preferences_pb") {
                error("File extension for file: $invoked does not match required extension for Preferences file: preferences_pb")
            }
            invoked
        }
        // Returned unchanged; the cast only checks its type.
        4 -> source as OptionSet.Entry
        // Builds from the pair's first and second values, which must be a Store and an
        // EventHandler.
        5 -> AppUtils(
            (source as StatePair).first as Store,
            (source as StatePair).second as EventHandler,
        )
        else -> {
            // The cast only checks the type, throwing ClassCastException otherwise; the result is
            // Unit.
            source as SessionHandle
            Unit
        }
    }
}
