/*
 * Reads a named stored value, checking its expiry and declared type, and reports any problems to
 * an error reporter. Also builds track info lists, creates dependency instances inside a trace
 * section, and passes analytics events to listeners. Only invoke reads the kind code [b]. In a(),
 * [c] and [d] are the value accessor and the error reporter; in the other methods they hold
 * whatever arguments the forwarded helper needs.
 */
package androidx.media3.exoplayer.analytics

import android.os.Trace

import androidx.media3.common.TrackGroup
import androidx.media3.common.g0_2
import androidx.media3.common.o_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import dependencies.ComponentDefinition
import dependencies.DependencyContainer
import dependencies.InstanceFactory
import keys.KeyLists
import listeners.ListenerRegistry
import lists.ListHelpers
import matchers.KeyMatcher
import reporting.ErrorReporter
import storedvalues.StoredValueException
import storedvalues.StoredValueStore
import valueaccess.StoredValuesAccessor
import variables.DeclaredValue

import org.json.JSONException

/** Callback object whose behaviour is selected by [b] and which acts on [c] and [d]. */
class z_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) : ListenerRegistry.Event<Any?>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo<*>>, InstanceFactory {

    /** Reads the stored value declared under [name]; null when it is missing, expired or invalid. */
    fun a(name: String): Any? {
        val accessor = c as StoredValuesAccessor
        val errorReporter = d as ErrorReporter
        val valueStore = accessor.valueStore
        // The stored key is the name with a fixed prefix, e.g. name "theme" is stored as
        // "stored_value_theme".
        val key = "stored_value_" + name
        val repository = valueStore.repository
        val result = repository.value.load(KeyLists.of(key))
        // Load errors are reported even when an item was also returned, and the read then carries
        // on.
        for (error in result.errors) {
            errorReporter.report(error)
        }
        // Only the first loaded item is used; any further items for the same key are ignored.
        val rawJson = ListHelpers.firstOrNull(result.items)
        val variable: DeclaredValue?
        if (rawJson != null) {
            val data = rawJson.data
            if (data != null) {
                if (data.has("expiration_time")) {
                    val expirationTime = data.getLong("expiration_time")
                    // Expiry is inclusive: with expiration_time 1000, a read at exactly 1000 ms
                    // already counts as expired.
                    if (System.currentTimeMillis() >= expirationTime) {
                        // Expired entries are removed and read as absent.
                        repository.value.remove(KeyMatcher(key, 1))
                        return null
                    }
                }
                variable = try {
                    // A missing "type" field throws JSONException, which is reported below like
                    // any other parse failure.
                    val typeName = data.getString("type")
                    val type = DeclaredValue.Type.Converter.fromString(typeName)
                    if (type != null) {
                        StoredValueStore.toVariable(data, type, name)
                    } else {
                        // An unrecognised type name is reported and yields null instead of
                        // throwing.
                        errorReporter.report(StoredValueException(
                            "Stored value '$name' declaration failed because of unknown type '$typeName'"))
                        null
                    }
                } catch (e: JSONException) {
                    errorReporter.report(StoredValueException("Stored value '$name' declaration failed: ${e.message}", e))
                    null
                }
            } else {
                variable = null
            }
        } else {
            variable = null
        }
        // When no variable was built, the result is null; otherwise it is the variable's current
        // value.
        return variable?.getValue()
    }

    override fun create(rendererIndex: Int, trackGroup: TrackGroup, supports: IntArray): List<DefaultTrackSelector.TrackInfo<*>> {
        return DefaultTrackSelector.b(c as DefaultTrackSelector.Parameters, d as String?, rendererIndex, trackGroup, supports)
    }

    override fun instantiate(container: DependencyContainer): Any? {
        val sectionName = c as String
        val component = d as ComponentDefinition
        try {
            // c names the trace section that times this one instantiation.
            Trace.beginSection(sectionName)
            return component.factory.instantiate(container)
        } finally {
            // The section is closed in finally, so it stays paired with beginSection on this
            // thread even when the factory throws.
            Trace.endSection()
        }
    }

    override fun invoke(listener: Any?) {
        val kind = this.b
        val analyticsListener = listener as AnalyticsListener?
        when (kind) {
            // Kind 0 passes a g0_2 payload; every other kind passes an o_2 payload to a different
            // collector helper.
            0 -> DefaultAnalyticsCollector.i(c as AnalyticsListener.EventTime?, d as g0_2?, analyticsListener)
            else -> DefaultAnalyticsCollector.c0(c as AnalyticsListener.EventTime?, d as o_2?, analyticsListener)
        }
    }
}
