/*
 * Builds a TextView for a tab title, sized and styled from config.title, colored with textColor
 * and centered.
 */
package app.ui.templates

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.brivotor.core.domain.cellmodel.TabData
import com.brivotor.core.domain.model.Config
import app.menu2.quarterStepToDp
import app.menu2.spToTextUnit
import app.ui.typography.FontUtils

private class TitleTextViewFactory(
    private val config: Config,
    private val useTitleFont: Boolean,
    private val tab: TabData,
    private val textColor: Color
) : (Context) -> TextView {
    override fun invoke(ctx: Context): TextView =
        TextView(ctx).apply {
            // .value yields the plain number, which the textSize setter reads as scaled pixels.
            textSize = quarterStepToDp(config.title.fontSize).spToTextUnit().value
            val titleTypeface = FontUtils.loadTypeface(config.title.fontType)
            val mediumTypeface = FontUtils.loadTypeface("medium")
            // Both typefaces are loaded on every call; useTitleFont picks config.title.fontType,
            // and otherwise the medium one is used.
            typeface =
                (if (useTitleFont) titleTypeface
                else mediumTypeface)

            text = tab.title
            setTextColor(textColor.toArgb())
            // Text is centered horizontally, and gravity centers it vertically.
            textAlignment = android.view.View.TEXT_ALIGNMENT_CENTER
            gravity = android.view.Gravity.CENTER_VERTICAL
        }
}
