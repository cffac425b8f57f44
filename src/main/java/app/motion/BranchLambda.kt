/*
 * Defines one single-argument callback class whose kind, fixed at construction, picks one of
 * twelve behaviours for the stored target. The behaviours include packing a mapped size, drawing,
 * back-event dispatch, settling a result future, slider snapping, Div widget setters, a
 * key-membership test and rebuilding a navigation controller from a saved Bundle. Each branch
 * casts the target and argument to the types it expects, so a kind paired with the wrong target
 * fails with ClassCastException.
 */
package app.motion

import android.content.Context
import android.os.Bundle

import androidx.navigation.NavBackStackEntryState

import com.yandex.div.core.player.DivPlayerView
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

import divbinding.ImageBinder
import divbinding.ScaleMapper
import divmodel.ImageScaleMode
import divmodel.VideoScaleMode
import divwidgets.InputFieldView
import drawing.ContentDrawer
import drawing.DrawScopeHost
import futures.ResultFuture
import interpolation.FloatLerp
import material.DrawBehindBlock
import material.SliderValueState
import navhost.NavControllers
import platform.DrawCallbackHolder
import storage.KeyRegistry
import unit.PackedOffset
import unit.PackedSize

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

class BranchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The binder is not stored. Only the view is kept, with kind 5, so invoke sets its image
     * scale.
     */
    constructor(binder: ImageBinder?, view: DivImageView?) : this(view, 5)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // The low 32 bits of the packed size are mapped through the target, and the result
                // fills the low 32 bits with the high half 0. For example, a low word of 200
                // mapped to -100 gives 0x00000000FFFFFF9C.
                val a = (o as PackedSize).packedValue
                val height = (a and 0xffffffffL).toInt()
                val packed = (0L shl 32) or
                        (0xffffffffL and ((target as (Int) -> Any?).invoke(height) as Number).toInt().toLong())
                return PackedOffset(packed)
            }

            1 -> {
                val scope = o as ContentDrawer
                (target as DrawBehindBlock).invoke(scope)
                scope.drawContent()
                return Unit
            }

            2 -> {
                val backEvent = o as androidx.activity.b_2
                val dispatcher = target as androidx.activity.y_2
                val callbacks = dispatcher.b
                // This walks the list from its end toward its start and stops at the first element
                // whose a is true. If none is true, found becomes null, so c is cleared and no d
                // call is made.
                val listIterator = callbacks.listIterator(callbacks.size)
                var found: Any?
                do {
                    if (!listIterator.hasPrevious()) {
                        found = null
                        break
                    }
                    found = listIterator.previous()
                } while (!(found as androidx.activity.t_2).a)
                val callback = found as androidx.activity.t_2?
                dispatcher.c = callback
                callback?.d(backEvent)
                return Unit
            }

            3 -> {
                val t = o as Throwable?
                val kVar = target as androidx.work.k_2
                // A null throwable means normal completion, and the future must already be done or
                // require throws. A CancellationException cancels the future. Any other error is
                // stored, using its cause when it has one.
                if (t == null) {
                    require(kVar.b.isDone)
                } else if (t is CancellationException) {
                    kVar.b.cancel(true)
                } else {
                    val abstractFuture: ResultFuture = kVar.b
                    val cause = t.cause
                    abstractFuture.setException(cause ?: t)
                }
                return Unit
            }

            4 -> {
                val floatValue = (o as Number).toFloat()
                val sliderValue = target as SliderValueState
                val d = sliderValue.valueRange
                // The value is first clamped into valueRange. With steps > 0 it then snaps to one
                // of steps + 1 intervals.
                var newValue = floatValue.coerceIn(d.start, d.endInclusive)
                var changed = true
                val steps = sliderValue.steps
                // Snap to the nearest of the evenly spaced ticks.
                if (steps > 0) {
                    val intervals = steps + 1
                    if (intervals >= 0) {
                        var distance = Float.MAX_VALUE
                        var newStartFraction = newValue
                        var i = 0
                        while (true) {
                            val tickFraction = FloatLerp.lerp(
                                d.start,
                                d.endInclusive,
                                i.toFloat() / intervals
                            )
                            val difference = tickFraction - newValue
                            // Because the test uses <=, a value exactly between two ticks goes to
                            // the later one. For example, with range 0..10 and steps 4, ticks fall
                            // at fractions 0, 0.2 … 1, and 5 snaps to 6 rather than 4.
                            if (abs(difference) <= distance) {
                                distance = abs(difference)
                                newStartFraction = tickFraction
                            }
                            if (i == intervals) {
                                newValue = newStartFraction
                                break
                            }
                            i++
                        }
                    }
                }
                // The branch returns false when the snapped value equals the current one.
                // Otherwise it prefers onValueChange over updateValue, then calls
                // onValueChangeFinished if set and returns true.
                if (newValue == sliderValue.currentValue()) {
                    changed = false
                } else {
                    if (newValue != sliderValue.currentValue()) {
                        val onValueChangeOption = sliderValue.onValueChange
                        if (onValueChangeOption != null) {
                            onValueChangeOption.invoke(newValue)
                        } else {
                            sliderValue.updateValue(newValue)
                        }
                    }
                    val onValueChangeFinished = sliderValue.onValueChangeFinished
                    onValueChangeFinished?.invoke()
                }
                return changed
            }

            5 -> {
                val scale = o as ImageScaleMode
                (target as DivImageView).setImageScale(ScaleMapper.toImageScale(scale))
                return Unit
            }

            6 -> {
                val hint = o as String
                (target as InputFieldView).setHint(hint)
                return Unit
            }

            7 -> {
                val it = o as VideoScaleMode
                (target as DivPlayerView).scale = it
                return Unit
            }

            8 -> {
                (target as DivTabsLayout).divTabsAdapter?.refresh()
                return Unit
            }

            9 -> {
                val host = o as DrawScopeHost
                val canvas = host.context().canvas()
                // Nothing is drawn when no onDraw callback is set.
                val onDraw = (target as DrawCallbackHolder).onDraw
                if (onDraw != null) {
                    onDraw.invoke(canvas, host.context().bounds)
                }
                return Unit
            }

            10 -> {
                val key = o as String
                // Returns true only when the key is absent from the registry.
                return !(target as KeyRegistry).keys().contains(key)
            }
        }
        // Any kind not matched above, such as 11, ends here. A controller is always created from
        // the target Context and returned, and it is restored only when a Bundle is given.
        val savedState = o as Bundle?
        val navController: androidx.navigation.e_2 = NavControllers.create(target as Context)
        if (savedState != null) {
            // The class loader is set before the parcelable reads below, so they use that loader.
            savedState.classLoader = navController.a.classLoader
            navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
            navController.e =
                savedState.getParcelableArray("android-support-nav:controller:backStack")
            val backStackMap = navController.n
            backStackMap.clear()
            val backStackDestIds =
                savedState.getIntArray("android-support-nav:controller:backStackDestIds")
            val backStackIds =
                savedState.getStringArrayList("android-support-nav:controller:backStackIds")
            if (backStackDestIds != null && backStackIds != null) {
                var index = 0
                // Dest ids are paired with ids by position, so backStackIds must be at least as
                // long as backStackDestIds or this throws IndexOutOfBoundsException.
                for (destId in backStackDestIds) {
                    navController.m[destId] = backStackIds[index]
                    index++
                }
            }
            val backStackStates =
                savedState.getStringArrayList("android-support-nav:controller:backStackStates")
            if (backStackStates != null) {
                // Each saved id is restored as its own ArrayDeque, keeping the parcelable array
                // order. An id whose array is missing is left out of the map that was just
                // cleared.
                for (id in backStackStates) {
                    val parcelableArray =
                        savedState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                    if (parcelableArray != null) {
                        val backStack = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                        val iterator = parcelableArray.iterator()
                        while (iterator.hasNext()) {
                            backStack.addLast(iterator.next() as NavBackStackEntryState)
                        }
                        backStackMap[id] = backStack
                    }
                }
            }
            navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
        }
        return navController
    }
}
