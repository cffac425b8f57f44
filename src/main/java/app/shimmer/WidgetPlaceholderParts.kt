package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i3_2
import androidx.compose.ui.graphics.Brush
import com.brivotor.core.domain.model.Data

/** Runs [content] in the caller's composition, as compiled code calls a composable with its composer. */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(this, 1)

/** The header slot of a placeholder item: WidgetItem draws the header's shimmer row itself, so nothing more is drawn. */
fun WidgetHeader(data: Data, showHeader: Boolean, callback: ActionCallback, composer: Composer, changed: Int) {
}

/** The body of a placeholder item: the shimmer widget for the item's config. */
fun WidgetContent(data: Data, showHeader: Boolean, callback: ActionCallback, composer: Composer, changed: Int) {
    composer.compose { ShimmerWidget(data, showHeader, callback) }
}

/** Placeholder shown when no widget list is cached: one shimmer widget of the default config for [shimmerType]. */
fun ShimmerPlaceholder(shimmerType: ActionCallback, composer: Composer, changed: Int) {
    composer.compose { ShimmerWidget(Data(), true, shimmerType) }
}

/** The brush of the header's shimmer blocks, read in the caller's composition. */
@Suppress("UNCHECKED_CAST")
fun shimmerColor(composer: Composer): Brush {
    val brush: @Composable () -> Brush = { shimmerBrush() }
    return (brush as (Composer, Int) -> Brush).invoke(composer, 1)
}

/** Semantics block of the placeholder's header row; the placeholder sets nothing on it. */
class HeaderLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}

/** Recompose-scope callback of [WidgetList]: calls it again with the caller's changed flags. */
class WidgetListRestart(
    private val title: String,
    private val shimmerType: ActionCallback,
    private val showHeader: Boolean,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        WidgetList(title, shimmerType, showHeader, composer, i3_2.a(changed or 1))
    }
}
