/*
 * Builds a centered TextView for a search item. Its size and typeface come from the config's title
 * settings, and its color comes from ColorUtils.themeColor.
 */
package app.shimmer

import android.content.Context
import android.view.View
import android.widget.TextView
import app.compat.ColorUtils
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.MenuSearch

class SearchTextFactory(
    private val config: Config,
    private val search: MenuSearch
) : (Context) -> View {
    override fun invoke(ctx: Context): View = TextView(ctx).apply {
        // The quarter-step font size is converted to dp, then to a text unit. Its raw float value
        // is used as the size.
        textSize = MenuUtils.spToTextUnit(MenuUtils.quarterStepToDp(config.title.fontSize)).value
        typeface = FontUtils.loadTypeface(config.title.fontType)
        text = search.title
        setTextColor(ColorUtils.themeColor(d2.u_2.j))
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }
}
