/*
 * Creates the menu title as a centred TextView whose size, typeface and text come from the title
 * settings in Config and from MenuSearch.
 */
package app.ui.templates

import android.content.Context
import android.view.View
import android.widget.TextView
import app.menu2.MenuUtils
import app.ui.typography.FontUtils
import a5.n_2
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.MenuSearch

class MenuTitleViewFactory(
    private val config: Config,
    private val menuSearch: MenuSearch,
    private val textColor: Long,
) : (Context) -> View {

    override fun invoke(context: Context): View =
        TextView(context).apply {
            // TextView.setTextSize(float) treats its value as scaled pixels, so the text unit's
            // raw value is used as sp.
            setTextSize(
                (
                    MenuUtils.spToTextUnit(
                        MenuUtils.quarterStepToDp(config.title.fontSize)
                    ).value
                )
            )
            typeface = FontUtils.loadTypeface(config.title.fontType)
            text = menuSearch.title
            setTextColor(n_2.G(textColor))
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
}
