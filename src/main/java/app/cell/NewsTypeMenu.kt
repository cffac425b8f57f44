/*
 * Shows a cell's dropdown menu, driven by the shared expanded flag: dismissing the menu sets the
 * flag to false. Its content is the copy-link row from CopyLinkMenuContent, which receives the
 * same flag. The background uses the cell's dark and light colors from the Config in configRef,
 * read from its element each time the menu composes.
 */
package app.cell

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Config
import kotlin.jvm.internal.Ref
import app.menu2.themedBackground

class NewsTypeMenu(
    @JvmField val configRef: Ref.ObjectRef<Config>,
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val cellData: CellData,
    @JvmField val newsType: Config.NewsType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A zero offset leaves the menu at its default position relative to its anchor, and the
        // content lambda passes DropdownMenu's ColumnScope through as this.
        DropdownMenu(expanded = expanded.value,
            modifier = Modifier
                .wrapContentSize()
                .themedBackground(
                    dark = configRef.element.cell.bgColorDark,
                    light = configRef.element.cell.bgColorLight,
                ),
            onDismissRequest = { expanded.value = false },
            offset = DpOffset(0.dp, 0.dp),
            content = { CopyLinkMenuContent(cellData = cellData, expanded = expanded, newsType = newsType)(this) })
    }
}
