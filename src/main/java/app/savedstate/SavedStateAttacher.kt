package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.compat.AttachAction
import app.owner.SavedStateOwner
import app.registry.SavedStateRegistry
import java.util.LinkedHashMap

/**
 * A helper class for attaching SavedState support to a **SavedStateOwner**.
 *
 * @property owner The object that owns the SavedState lifecycle.
 * @property onAttach A callback invoked during attachment.
 */
class SavedStateAttacher(
    val owner: SavedStateOwner,
    val onAttach: AttachAction
) {
    /**
     * Set only after the lifecycle check, onAttach and observer registration all succeed. If
     * onAttach throws, this stays false and no observer is added.
     */
    var attached = false // Attachment status flag.
    var restored = false

    var savedState: Bundle? = null

    // SavedState management properties
    val registry = SavedStateRegistry()
    /**
     * LinkedHashMap keeps providers in insertion order.
     */
    val providers = LinkedHashMap<Any?, Any?>()
    var saveEnabled = true


    /**
     * Attaches SavedState support to the [owner].
     * This method prevents re-attachment and registers a lifecycle observer.
     *
     * @throws IllegalStateException If the owner's lifecycle is not in the [Lifecycle.State.INITIALIZED] state.
     * @throws IllegalStateException If already attached.
     */
    fun performAttach() {
        // 1. Validate initialization state.
        if (owner.lifecycle.currentState != Lifecycle.State.INITIALIZED) {
            // This check runs first, so a repeat call after the owner has left INITIALIZED reports
            // this error, not the duplicate one.
            throw IllegalStateException("Restarter must be created only during owner's initialization stage")
        }

        // 2. Prevent duplicate attachment.
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }

        onAttach() // Call custom attachment logic.

        owner.lifecycle.addObserver(SavedStateAttachObserver(this)) // Register lifecycle observer
        attached = true
    }
}
