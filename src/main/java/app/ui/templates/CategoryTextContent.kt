/*
 * Composes the category label of a detail item. Font size, colours, weight, line limit and
 * background all come from config.category, and the text comes from the model's categoryName. The
 * body is skipped when Compose marks it unchanged.
 */
package app.ui.templates

import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DetailImageModel
import com.brivotor.core.util.getFontSizeOffset
import com.brivotor.core.util.getThemeColor
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import i1.dc_2

class CategoryTextContent(
    private val config: Config,
    private val detailModel: DetailImageModel,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) != 0x2 || !composer.skipping) {

            val categorySize = config.category.fontSize

            // The size is the global font offset plus the category size, converted by
            // quarterStepToDp and then spToTextUnit; the same value also feeds the line height.
            val s = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(getFontSizeOffset() + categorySize))
            // A missing category name shows as an empty label rather than failing.
            val text = detailModel.categoryName ?: ""
            val color = getThemeColor(
                config.category.fontColorDark,
                config.category.fontColorLight
            )
            val fontSize = s
            val light = MenuUtils.toLineHeight(s)
            val fontWeight =
                FontUtils.toFontWeight(config.category.fontType)
            val maxLines = config.category.maxLines

            val modifier = MenuUtils
                .themeAwareBackground(
                    modifier = Modifier,
                    dark = config.category.bgColorDark,
                    light = config.category.bgColorLight
                )

            dc_2.b(
                text, androidx.compose.foundation.layout.e_2.g(MenuUtils.minPercentToDp(1f), modifier),
                color, fontSize, null, fontWeight, 0L, null, light, 2,
                false, maxLines, 0, null, null, composer, 0, 48, 119728
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
