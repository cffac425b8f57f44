// Stand-in for the same inlined Compose node step as a0.p0_2 (Compose runtime 1.9.4 Updater.set of the composite key
// hash), under the name the code also imports it by: l = a0.p0_2.l.
package app.motion

import androidx.compose.runtime.Composer

object p0_2 {
    @JvmStatic
    fun l(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = a0.p0_2.l(key, composer, value, setter)
}
