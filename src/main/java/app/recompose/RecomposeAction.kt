package app.recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2
import app.shimmer.AlarmPopupDialog
import com.brivotor.core.domain.cellmodel.CellData

/**
 * Recompose-scope callback of a compiled composable: [kind] names the composable, the other fields
 * are its arguments and changed flags. Kind 3 is [AlarmPopupDialog.show].
 */
class RecomposeAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            3 -> AlarmPopupDialog.show(first as () -> Unit, second as () -> Unit, third as CellData, composer, i3_2.a(flags or 1))
        }
    }
}
