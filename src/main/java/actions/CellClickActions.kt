package actions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData

/**
 * Click actions of a cell's dropdown rows, chosen by kind. Kind 3, the copy-link row, puts the card's
 * link (its url, else its external link) on the clipboard and closes the menu.
 */
class CellClickActions(
    private val kind: Int,
    private val cellData: CellData,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (kind == 3) {
            val clipboard = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", cellData.cardData.url ?: cellData.cardData.external ?: ""))
            expanded.value = false
        }
    }
}
