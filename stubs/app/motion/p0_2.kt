// Stand-in for the same inlined Compose node step as a0.p0_2 (Compose runtime 1.9.4 Updater.set of the composite key
// hash), under the name the code also imports it by: l = a0.p0_2.l.
package app.motion

import androidx.compose.runtime.Composer

object p0_2 {
    @JvmStatic
    fun l(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = a0.p0_2.l(key, composer, value, setter)

    // n = the end of DrawScope.withTransform: restore the canvas and the draw context's saved size.
    @JvmStatic
    fun n(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        context.canvas.restore()
        context.size = androidx.compose.ui.geometry.Size(size)
    }
}
