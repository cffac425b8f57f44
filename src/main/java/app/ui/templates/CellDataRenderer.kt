/*
 * Forwards a CellData to CellRenderers.cellRenderer01 with the composer, keeping only the changed
 * bits 0xe covers; changed 0x1F arrives as 0xE.
 */
package app.ui.templates

import com.brivotor.core.domain.cellmodel.CellData
import lu.f0_2
import ui.screen.builder.CellRenderers
import zu.q_2

class CellDataRenderer : q_2 {
    override fun invoke(data: Any?, composer: Any?, changed: Any?): Any? {
        val season = data as CellData
        val changedBits = (changed as Number).toInt()
        (CellRenderers.cellRenderer01 as Function3<CellData, Any?, Int, Unit>).invoke(season, composer, changedBits and 0xe)
        return f0_2.a
    }
}
