/*
 * Shows the info bar's city name on one line, ellipsized when too long. It uses a fixed default
 * when no name is given, and sizes both font and line height from 3.4 through the app's unit
 * helpers.
 */
package app.ui.templates

import app.menu2.minPercentToDp
import app.ui.typography.toFontWeight
import app.menu2.toLineHeight
import app.menu2.spToTextUnit
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.brivotor.core.domain.model.InfoBar
import app.ui.typography.LocalAppColors

@Composable
internal fun CityNameText(item: InfoBar.CityList?) {
    // A null item and an item with a null name both take the default.
    val locationText =
        if (item?.name == null) {
            "İSTANBUL"
        } else {
            item.name
        }
    Text(
        text = locationText ?: "",
        color = LocalAppColors.current.infoBarText,
        fontSize = 3.4f.minPercentToDp().spToTextUnit(),
        fontFamily = "medium".toFontWeight(),
        lineHeight = 3.4f.minPercentToDp().spToTextUnit().toLineHeight(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
