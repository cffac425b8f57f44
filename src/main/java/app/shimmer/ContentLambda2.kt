/*
 * Wraps a two-argument composable body whose behavior is chosen by kind. Kind 0 calls content as
 * an s1.f_2 with the composer and 0, and every other kind draws content as a CellData through
 * CellItem. Both paths return Unit.
 */
package app.shimmer

import cell.CellItem
import com.brivotor.core.domain.cellmodel.CellData

class ContentLambda2(val content: Any, val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(composerObj: Any?, changedObj: Any?): Any {
        when (kind) {
            0 -> {
                val composer3 = composerObj as androidx.compose.runtime.k_2
                // When the low two bits of changedObj equal 2 and composer3.skipping holds, the content
                // is not drawn.
                if (((changedObj as Number).toInt() and 3) == 2 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    (content as s1.f_2).invoke(composer3, 0)
                }
                return Unit
            }

            else -> {
                val composer3 = composerObj as androidx.compose.runtime.k_2
                if (((changedObj as Number).toInt() and 3) == 2 && composer3.skipping) {
                    composer3.skipToGroupEnd()
                } else {
                    // Every kind other than 0 lands here, so content must be a CellData or the
                    // cast throws.
                    CellItem(content as CellData, false, composer3, 0, 2)
                }
                return Unit
            }
        }
    }
}
