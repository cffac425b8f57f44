/*
 * Holds two prebuilt composable lambdas for outlined-button content, each wrapped in s1.f_2 with
 * its own fixed key. Both draw one bold text through dc_2.b with the same size expression and
 * trailing arguments; they differ only in the string resource, close or show, and in the color
 * field, n1 or m1, taken from the f_2 instance read from the op.a_2.a composition local.
 */
package app.item

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.leanback.widget.a0_2
import i1.dc_2
import j0.o1_2
import app.ui.typography.f_2
import app.ui.typography.j_2
import app.di.t_2
import app.menu2.z_2

@OptIn(InternalComposeApi::class)
object OutlinedButtons {

    val closeButtonContent: s1.f_2 = s1.f_2(-1403381111, { outlinedButton: o1_2, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16L.toInt() && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val aButtonClose: String = a0_2.K(t_2.close, composer)
            dc_2.b(
                aButtonClose,
                null,
                (composer.consume(op.a_2.a) as f_2).n1,
                z_2.w(z_2.p(16.0f - 11.5f)),
                null,
                j_2.a("bold"),
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130994
            )
        }
        Unit
    }, false)

    val showButtonContent: s1.f_2 = s1.f_2(-697316046, { outlinedButton: o1_2, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16L.toInt() && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val aButtonShow: String = a0_2.K(t_2.show, composer)
            dc_2.b(
                aButtonShow,
                null,
                (composer.consume(op.a_2.a) as f_2).m1,
                z_2.w(z_2.p(16.0f - 11.5f)),
                null,
                j_2.a("bold"),
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130994
            )
        }
        Unit
    }, false)
}
