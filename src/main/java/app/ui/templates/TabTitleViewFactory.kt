package app.ui.templates

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import com.brivotor.core.domain.cellmodel.TabData
import com.brivotor.core.domain.model.Config

/** The tab's centred title view, sized and typed from the title config; the colour is set again by TabTitleViewUpdate. */
class TabTitleViewFactory(
    private val config: Config,
    private val isSelected: Boolean,
    private val tabData: TabData,
    private val textColor: Color,
) : (Context) -> TextView {

    override fun invoke(context: Context): TextView =
        TextView(context).apply {
            setTextSize(MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(config.title.fontSize)).value)
            typeface = FontUtils.loadTypeface(config.title.fontType)
            text = tabData.title
            isSelected = this@TabTitleViewFactory.isSelected
            setTextColor(textColor.toArgb())
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
}

/** Applies the tab title's current colour to the view. */
class TabTitleViewUpdate(private val textColor: Color) : (TextView) -> Unit {
    override fun invoke(view: TextView) = view.setTextColor(textColor.toArgb())
}
