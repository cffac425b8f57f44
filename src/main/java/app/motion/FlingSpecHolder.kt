/*
 * FlingSpecHolder reads the platform scroll friction once, when the object is first used. Inside
 * composition it keeps one decay spec per density.
 */
package app.motion

import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.animation.DecaySpec
import app.animation.DecaySpecWrapper
import app.locals.CompositionKeys
import app.unit.ScreenDensity

object FlingSpecHolder {
    @JvmField
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()

    /** Remembers the fling decay spec; it is recreated when the screen density changes. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun rememberFlingSpec(composer: Composer): DecaySpec<*> {
        val density = composer.consume(CompositionKeys.density) as ScreenDensity
        // changed and rememberedValue each use the composer's slot table in sequence. These calls
        // must run in this order on every composition, or they read each other's slots.
        val changed = composer.changed(density.density)
        var spec = composer.rememberedValue()
        // An empty slot occurs on the first composition. A density change replaces the stored
        // wrapper, so the calculator always matches the current density.
        if (changed || spec === Composer.Empty) {
            spec = DecaySpecWrapper(DecayFlingSpec(density))
            composer.updateRememberedValue(spec)
        }
        return spec as DecaySpec<*>
    }
}
