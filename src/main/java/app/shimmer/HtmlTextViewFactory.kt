/*
 * Builds a TextView that shows HTML text with clickable links, a set color and typeface, and a
 * scaled text size. The instance is itself the factory function, so each invoke call creates a new
 * view from the same stored settings.
 */
package app.shimmer

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ui.typography.FontUtils
import app.menu2.MenuUtils
import com.brivotor.core.util.getFontSizeOffset

internal class HtmlTextViewFactory(
    private val color: Color,
    private val fontName: String,
    private val html: String,
    private val textSizeOffset: Int
) : (Context) -> View {
    override fun invoke(context: Context): View {
        return TextView(context).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setTextColor(color.toArgb())
            // Adds the global font offset to textSizeOffset and takes a quarter of the sum as a
            // percentage; for example, 10 + 2 gives 3. The dp value that results is then passed to
            // the sp-based textSize setter.
            textSize = MenuUtils.maxPercentToDp((getFontSizeOffset() + textSizeOffset) * 0.25f).value
            typeface = FontUtils.loadTypeface(fontName)
            text = Html.fromHtml(html, 0)
            setLineSpacing(0f, 1.2f)
        }
    }
}
