package app.ui.templates

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.cell.imageSection
import app.menu2.dpToSp
import app.menu2.quarterStepToDp
import app.ui.typography.fontFamilyOf
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.util.getThemeColor
import com.brivotor.core.util.handleClickItem

/**
 * Opens the card's source through its external link. Nothing happens while the source page itself
 * is showing (isNavigationRoute false), so a tap there does not open it a second time.
 */
internal fun openCardSource(isNavigationRoute: Boolean, title: String?, external: String?) {
    if (isNavigationRoute) handleClickItem(ClickItemData(title = title, external = external))
}

/** The card's image, as the cell's image section draws it. */
@Composable
internal fun CellImage(data: CellData) = imageSection(data)

/** The source's biography beside the description, in the cell's description style. */
@Composable
internal fun AutobiographyText(data: CellData, autobiography: String?) {
    val description = data.config.description
    Text(
        text = autobiography.orEmpty(),
        color = getThemeColor(description.fontColorDark, description.fontColorLight),
        fontSize = dpToSp(quarterStepToDp(description.fontSize)),
        fontFamily = fontFamilyOf(description.fontType),
        overflow = TextOverflow.Ellipsis,
        maxLines = description.maxLines,
    )
}
