/*
 * One lifecycle observer with two behaviours chosen by eventKind. Kind 0 treats target as a
 * LiveScoreViewModel and releases it on ON_DESTROY, while any other value treats target as a
 * registry and, on ON_DESTROY, works through the list stored for the destroyed owner. Every other
 * event is ignored in both cases.
 */
package app.ui.templates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.livescore.LiveScoreViewModel

class LifecycleEventAdapter(
    private val target: Any,
    private val eventKind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (eventKind) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (target as LiveScoreViewModel).release()
                }
            }
            else -> {
                // Yok edilen yaşam döngüsüne bağlı kayıtlar iptal edilip kaldırılır
                val registry = target as rr.u0_2
                synchronized(registry.c) {
                    when (event) {
                        Lifecycle.Event.ON_DESTROY -> {
                            val entries = registry.b[source]
                            if (entries != null) {
                                for (entry in entries) {
                                    synchronized(entry.J) { entry.t(true) }
                                    registry.a.a(entry)
                                }
                            }
                            // The owner's key is removed after each of its entries has been
                            // handled, and it is removed even when the owner had no list.
                            registry.b.remove(source)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
