package app.cell

import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.handleClickItem

/** A widget's "more" link: opens its external link under the widget's title, like a cell click. */
@Suppress("UNUSED_PARAMETER")
fun onWidgetMoreClick(widgetMore: Config.WidgetMore, title: String, widgetStyle: String) {
    handleClickItem(ClickItemData(title, widgetMore.external))
}
