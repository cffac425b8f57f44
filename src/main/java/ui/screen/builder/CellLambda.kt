/*
 * Compose content lambda invoked with (item, Composer, changed flags). For kind 0 it renders a
 * NewsSection from the cell data and arg; any other kind draws arg as a Drawable, which the
 * composer may skip.
 */
package ui.screen.builder

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Data
import app.cell.NewsSection
import app.text.font.DrawableSurface

class CellLambda(val arg: Any, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        if (kind == 0) (@androidx.compose.runtime.Composable { NewsSection(
            p1 as CellData, arg as Data
        ) } as (Composer, Int) -> Unit)(p2 as Composer, ((p3 as Number).toInt() and 0xE))
        else {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When changed & 0x11 equals 16 (e.g. changed = 16), the parameters count as unchanged
            // and the composer may skip; changed = 17 counts as changed.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                (@androidx.compose.runtime.Composable { DrawableSurface.draw(
                    arg as Drawable
                ) } as (Composer, Int) -> Unit)(composer, 0x30)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
