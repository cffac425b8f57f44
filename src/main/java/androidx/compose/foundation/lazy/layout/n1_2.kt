/*
 * Groups many one-argument callbacks behind one class: b picks the branch, and the single captured
 * value c is cast to whatever that branch needs. The branches cover input filtering, animation
 * frame forwarding, placing children at the origin, a scroll-into-view check, map entry printing,
 * pager scrolling, width capture and serializer descriptors. The pager branch is the most
 * involved. It rounds each delta while carrying the fraction forward, clamps the result to the
 * scroll bounds, and then either shifts the current layout directly or adjusts the page offset
 * fraction and forces a remeasure.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.r3_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.u3_2
import androidx.compose.ui.layout.z_2
import descriptors.DescriptorBuilder
import filters.InputFilter
import measure.PlacedLayout
import measure.RemeasureHandle
import motion.AnimationFrame
import app.animation.Converters
import motion.TransitionRunner
import motion.TransitionState
import pager.PagerLayout
import pager.PagerScrollState
import scrolling.ScrollableNode
import serializers.NamedSerializerRegistry
import serializers.Serializer
import storage.JournalStore
import toolbar.TextToolbarController
import kotlin.math.abs
import kotlin.math.roundToLong

/**
 * c is the only capture, and its type depends on b. Any b above 11 takes the serializer-registry
 * branch.
 */
class n1_2(
    @JvmField val c: Any?,
    @JvmField val b: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (b) {
            0 -> {
                // A null filter accepts every input. Otherwise the filter's verdict is returned.
                val filter = this.c as InputFilter?
                return if (filter != null) filter.accepts(p1) else true
            }
            1 -> {
                val frame = p1 as AnimationFrame
                val value = (frame.valueState as u3_2<*>).value
                // The velocity vector is converted back to a value before the callback in c
                // receives the current value and the velocity, in that order.
                val velocity = Converters.defaultConverter.fromVector.invoke(frame.velocity)
                (this.c as (Any?, Any?) -> Any?).invoke(value, velocity)
                return Unit
            }
            2 -> {
                return TransitionRunner.Disposer(this.c as TransitionState)
            }
            3 -> {
                val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val placeables = this.c as ArrayList<*>
                val size = placeables.size
                // Every placeable goes to (0, 0), so children overlap and are placed in list
                // order.
                for (index in 0 until size) {
                    with(scope) { (placeables[index] as z_2).place(0, 0) }
                }
                return Unit
            }
            4 -> {
                val coordinates = p1 as PlacedLayout
                val tracker = (this.c as ScrollableNode).contentTracker
                // The coordinates are stored before the check so the visibility test uses the new
                // position. The check runs only if one was pending, and pendingCheck is cleared
                // either way.
                tracker.coordinates = coordinates
                if (tracker.pendingCheck) {
                    val bounds = tracker.focusedBounds()
                    // A scroll is launched only when focused bounds exist and lie outside the
                    // viewport.
                    if (bounds != null && !tracker.isVisible(bounds, tracker.viewportSize)) {
                        tracker.needsScroll = true
                        tracker.launchScroll()
                    }
                }
                tracker.pendingCheck = false
                return Unit
            }
            5 -> {
                (this.c as JournalStore).hasErrors = true
                return Unit
            }
            6 -> {
                // Ignores p1 and returns whatever the function in c returns.
                return (this.c as () -> Any?).invoke()
            }
            7 -> {
                val placeable = this.c as z_2; with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            8 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value
                // A key or value that is the map itself prints "(this Map)" instead of calling the
                // map's toString, which would recurse without end.
                val keyText = if (key === this.c) "(this Map)" else key.toString()
                val valueText = if (value !== this.c) value.toString() else "(this Map)"
                return keyText + "=" + valueText
            }
            9 -> {
                val delta = p1 as Float
                var result: Float = delta
                val state = this.c as PagerScrollState
                val current = androidx.leanback.widget.a0_2.u(state)
                // Keep the sub-pixel remainder for the next delta.
                val total = state.scrollRemainder + delta
                val rounded = total.roundToLong()
                state.scrollRemainder = total - rounded
                // A delta under 1e-4 in size only feeds the remainder and is returned unchanged.
                if (!(abs(delta) < 1.0E-4f)) {
                    val target = current + rounded
                    // Example: with current 100, maxScroll 120, a delta of 30.4 and a remainder of
                    // 0, rounded is 30 and the remainder becomes 0.4. The target of 130 clamps to
                    // 120, so consumed is 20 and 20.0 is returned.
                    val clamped = target.coerceIn(state.minScroll, state.maxScroll)
                    val wasClamped = target != clamped
                    val consumed = clamped - current
                    val consumedFloat = consumed.toFloat()
                    state.lastConsumed = consumedFloat
                    // The direction flags change only when at least one whole pixel was consumed.
                    // A zero move keeps their previous values.
                    if (abs(consumed) != 0L) {
                        state.canScrollForward.value = consumedFloat > 0.0f
                        state.canScrollBackward.value = consumedFloat < 0.0f
                    }
                    val layout = (state.layoutState as u3_2<*>).value as PagerLayout
                    val pixels = consumed.toInt()
                    var shifted = layout.shiftedBy(-pixels)
                    if (shifted != null) {
                        // A pending layout must shift by the same amount. If it cannot, the direct
                        // shift is dropped so the current and pending layouts stay in step.
                        val pending = state.pendingLayout
                        if (pending != null) {
                            val pendingShifted = pending.shiftedBy(-pixels)
                            if (pendingShifted != null) {
                                state.pendingLayout = pendingShifted
                            } else {
                                shifted = null
                            }
                        }
                    }
                    if (shifted != null) {
                        state.applyLayout(shifted, state.lookahead, true)
                        state.layoutChanged.value = Unit
                    } else {
                        val position = state.position
                        val owner = position.owner
                        // Pixels become a fraction of one page including spacing, so 50 px on a
                        // 200 px page adds 0.25. A page size of zero adds nothing instead of
                        // dividing by zero.
                        val fraction = if (owner.pageSizeWithSpacing() != 0) pixels.toFloat() / owner.pageSizeWithSpacing() else 0.0f
                        val offset = position.offsetFraction as r3_2
                        offset.floatValue = offset.floatValue + fraction
                        val remeasure = (state.remeasureState as u3_2<*>).value as RemeasureHandle?
                        remeasure?.forceRemeasure()
                    }
                    // When the target was clamped, only the whole pixels actually moved are
                    // reported as consumed. Otherwise the full delta is reported.
                    result = if (wasClamped) consumed.toFloat() else delta
                }
                return result
            }
            10 -> {
                val coordinates = p1 as PlacedLayout
                val width = this.c as s1_2
                // The width is the high 32 bits of the packed size. It is captured only while the
                // stored width is 0 and the measured width is positive, so later sizes do not
                // overwrite it.
                if (width.intValue == 0 && (coordinates.size() shr 32).toInt() > 0) {
                    width.b((coordinates.size() shr 32).toInt())
                }
                return Unit
            }
            11 -> {
                val actionMode = (this.c as TextToolbarController).actionMode
                // Only an open action mode is told to recompute its content rect. With none open,
                // nothing happens.
                actionMode?.invalidateContentRect()
                return Unit
            }
            else -> {
                val builder = p1 as DescriptorBuilder
                // Adds one descriptor element per registered name, in the map's iteration order.
                for (entry in (this.c as NamedSerializerRegistry).serializersByName.entries) {
                    builder.element(entry.key as String, (entry.value as Serializer<*>).descriptor)
                }
                return Unit
            }
        }
    }
}
