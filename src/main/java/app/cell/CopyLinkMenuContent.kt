/*
 * Renders the single copy-link row of a cell's dropdown menu: a tinted share icon and a label.
 * Both are styled from the NewsType's dark and light font colors, font size, font family and
 * alignment. Tapping the row runs a CellClickActions built from the cell and the menu's expanded
 * flag. That flag is the same MutableState that NewsTypeMenu reads to show the menu, so the action
 * works on the menu's own open state.
 */
package app.cell

import actions.CellClickActions
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.getThemeColor as themeColor
import app.ui.typography.fontFamilyOf
import res.R
import app.menu2.dimenToSp
import app.menu2.lineHeightOf
import app.menu2.scaledDimen
import app.menu2.scaledDp
import app.menu2.MenuUtils.toTextAlign as textAlignOf

/**
 * Dropdown menu body. The menu's content lambda calls it with the menu's ColumnScope as its
 * argument.
 */
class CopyLinkMenuContent(
    @JvmField val cellData: CellData,
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val newsType: Config.NewsType,
) : @Composable (ColumnScope) -> Unit {

    /**
     * Callers pass the dropdown's ColumnScope; the row is laid out with its own Row, so it fills
     * the menu width.
     */
    @Composable
    override fun invoke(colScope: ColumnScope) {
        // Kept across recompositions so the clickable keeps one interaction source; indication is
        // null, so no press feedback is drawn.
        val interactionSource = remember { MutableInteractionSource() }
        // The handler is rebuilt only when cellData changes; a new expanded object alone does not
        // replace the one captured here.
        val onClick = remember(cellData) { CellClickActions(3, cellData, expanded) }
        // clickable comes before padding in the chain, so touches on the padded margin still hit
        // the click target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(horizontal = scaledDp(2f), vertical = scaledDp(1f)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon tint and text color come from the same themeColor call on fontColorDark and
            // fontColorLight, so both switch together with the theme.
            Image(
                painter = painterResource(id = R.drawable.svg_share_link_agenda),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(6f)),
                colorFilter = ColorFilter.tint(
                    themeColor(
                        newsType.fontColorDark,
                        newsType.fontColorLight,
                    ),
                ),
            )
            // This gap is a fixed 2.dp and does not scale, unlike the scaledDp sizes around it.
            Spacer(modifier = Modifier.width(2.dp))
            // Font size is newsType.fontSize scaled and converted to sp, and the line height is
            // derived from that same sp value, so both follow one size setting.
            Text(text = stringResource(id = R.string.copy_link),
                color = themeColor(
                    newsType.fontColorDark,
                    newsType.fontColorLight,
                ),
                fontSize = dimenToSp(scaledDimen(newsType.fontSize)),
                fontFamily = fontFamilyOf(newsType.fontType),
                textAlign = textAlignOf(newsType.align),
                lineHeight = lineHeightOf(
                    dimenToSp(scaledDimen(newsType.fontSize)),
                ),
                modifier = Modifier.padding(horizontal = 0.dp))
        }
    }
}
