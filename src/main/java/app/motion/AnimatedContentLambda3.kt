/*
 * Runs d_2.c again with the expanded flag, modifier, transitions, label and content captured here,
 * as a two-argument function of composer and flags.
 */
package app.motion

import app.motion.t1_2
import app.motion.v1_2
import androidx.compose.animation.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class AnimatedContentLambda3(val expanded: Boolean, val modifier: Modifier, val enterTransition: t1_2, val exitTransition: v1_2, val label: String, val content: s1.f_2, val changed: Int, val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changed is combined with 1 by bitwise or and passed through i3_2.a before the call,
        // while defaults is passed unchanged.
        val changedFlags = i3_2.a(changed or 1)
        d_2.c(expanded, modifier, enterTransition, exitTransition, label, content, composer, changedFlags, defaults)
    }
}
