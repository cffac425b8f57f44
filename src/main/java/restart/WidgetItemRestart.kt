package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2
import app.shimmer.ActionCallback
import app.shimmer.WidgetItem
import com.brivotor.core.domain.model.Data

/** Recompose-scope callback of [WidgetItem]: calls it again with the caller's changed flags. */
class WidgetItemRestart(
    private val data: Data,
    private val showHeader: Boolean,
    private val callback: ActionCallback,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WidgetItem(data, showHeader, callback, composer, i3_2.a(changed or 1))
    }
}
