/*
 * Draws the today choice of the date filter: the view model's todayDate text, a weighted spacer
 * and the pray_time_down image. Text and image take the theme's primaryTextColor, passed through
 * u_2.b with 0.5f while allDates is true and used as is otherwise. Reading the state values during
 * invoke lets a later change to todayDate or allDates redraw it.
 */
package app.compose.state

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.leanback.widget.a0_2
import app.R
import c3.b_2
import d0.s0_2
import d2.n_2
import d2.u_2
import i1.dc_2
import j0.o1_2
import app.ui.typography.AppColors
import app.ui.typography.LocalAppColors
import app.ui.typography.toFontWeight
import u2.g_2
import app.menu2.MenuUtils as Dimens

class TodayDateButton(private val viewModel: SearchViewModel2) : (o1_2, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: o1_2, composer: Composer, changed: Int) {
        // If bits 1 and 2 of changed are both clear, the scope's state is unknown, so
        // composer.changed(scope) adds 4 when it changed or 2 when not.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Skips only when bits 1 and 4 are set, bit 0 is clear and the composer allows skipping:
        // changed 16 with an unchanged scope gives dirty 18 and skips, while changed 0 gives 2 and
        // draws.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The longDateFormat string, not todayDateDisplay.
            val formattedDate = viewModel.todayDate.value
            val allDates by viewModel.allDates

            // date text, faded while all dates are selected
            dc_2.b(
                formattedDate,
                null,
                if (allDates)
                    u_2.b(0.5f, (composer.consume(LocalAppColors.local) as AppColors).primaryTextColor)
                else (composer.consume(LocalAppColors.local) as AppColors).primaryTextColor,
                Dimens.dpToSp(Dimens.scaledDp(3.5f)),
                null,
                "regular".toFontWeight(),
                0L, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 130994
            )

            // spacer
            a0_2.f(composer, with(scope) { f_2.g(1.0f, Modifier).weight(1.0f) })

            // arrow
            s0_2.a(
                b_2.a(R.drawable.pray_time_down, 0, composer),
                "date down arrow",
                f_2.q(Dimens.scaledDp(2.0f), Modifier),
                null,
                g_2.a_2.b,
                0.0f,
                n_2(
                    if (allDates)
                        u_2.b(0.5f, (composer.consume(LocalAppColors.local) as AppColors).primaryTextColor)
                    else (composer.consume(LocalAppColors.local) as AppColors).primaryTextColor,
                    5
                ),
                composer,
                24624,
                40
            )
        }
    }
}
