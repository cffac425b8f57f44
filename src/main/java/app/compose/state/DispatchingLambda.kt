/*
 * Runs one of six small actions chosen by selector, casting target and payload to the types that
 * action needs, so a mismatched type throws ClassCastException. Selector 4 returns the result of
 * its last call, and the others return Unit. Selector 3 merges incoming settings under two locks,
 * then adjusts waiting streams after releasing them.
 */
package app.compose.state

import androidx.compose.foundation.lazy.layout.s1_2
import androidx.compose.foundation.lazy.layout.w1_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import java.io.IOException

// Several small lambdas merged into one class; the selector picks the body that runs.
internal class DispatchingLambda(
	@JvmField val selector: Int,
	@JvmField val target: Any,
	@JvmField val payload: Any
) : Function0<Any?> {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Any? = when (selector) {

		0 -> {
			val viewModel = this.target as SearchViewModel2
			viewModel.selectedPair.value = this.payload as Pair<*, *>
			Unit
		}

		1 -> {
			val local = u2.s0_2.a_6
			val value = w2.i_2.a(this.payload as d0.f0_2, local)
			(target as Ref.ObjectRef<Any?>).element = value
			Unit
		}

		2 -> {
			val callback = target as (String) -> Unit
			val text = this.payload as String
			callback.invoke(text)
			Unit
		}

		// Merges the received settings, stores and acknowledges them, then updates the waiting streams.
		3 -> {
			val readerRunnable = this.target as lw.l_2.c_2
			val settings = this.payload as lw.t_2
			val mergedSettings = Ref.ObjectRef<lw.t_2>()
			val connection = readerRunnable.`this$0`
			var delta = 0L
			var streamsToNotify: Array<lw.p_2>? = null

			// Locks connection.x before connection, and the write below stays under the outer lock
			// only.
			synchronized(connection.x) {
				synchronized(connection) {
					val previousSettings = connection.s
					val combined = lw.t_2()
					combined.b(previousSettings)
					combined.b(settings)
					mergedSettings.element = combined
					// Example: a() of 100 before and 150 after gives a delta of 50, so each
					// stream's e then grows by 50 and its waiters wake.
					delta = combined.a().toLong() - previousSettings.a()
					streamsToNotify = if (delta != 0L && !connection.c.isEmpty()) {
						connection.c.values.toTypedArray()
					} else {
						null
					}
					connection.s = mergedSettings.element

					hw.c_2.c(connection.k, connection.d + " onSettings", s1_2(3, connection, mergedSettings))
				}

				// An IOException here goes to connection.a with PROTOCOL_ERROR for both codes
				// instead of escaping.
				try {
					connection.x.a(mergedSettings.element)
				} catch (e: IOException) {
					val protocolError = lw.b_2.PROTOCOL_ERROR
					connection.a(protocolError, protocolError, e)
				}
			}

			// Streams are updated after both connection locks are released, each under its own
			// lock, and a negative delta lowers e but wakes nobody.
			val streams = streamsToNotify
			if (streams != null) {

				var index = 0
				val count = streams.size

				while (index < count) {

					val stream = streams[index]

					synchronized(stream) {
						stream.e += delta

						if (delta > 0L) {
							(stream as java.lang.Object).notifyAll()
						}

						index++
					}
				}
			}

			Unit
		}

		4 -> {
			val content = (target as State<*>).value as n0.x_2
			val gridState = payload as n0.m0_2
			val keyIndexMap = w1_2(gridState.d.f.value as fv.g_2, content)
			n0.z_2(gridState, content, keyIndexMap)
		}

		else -> {
			// Any selector other than 0 to 4 hides the dialog before calling onDismiss.
			val showDialog = this.target as MutableState<Boolean>
			showDialog.value = false
			val onDismiss = this.payload as () -> Unit
			onDismiss.invoke()
			Unit
		}
	}

}
