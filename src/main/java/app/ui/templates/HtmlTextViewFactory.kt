/*
 * Creates a TextView from a Context that shows an HTML string with tappable links, in the given
 * colour and font family, with a text size scaled from a shared offset.
 */
package app.ui.templates

import app.menu2.minPercentToDp
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.runtime.MutableIntState
import app.ui.typography.FontUtils
import com.brivotor.core.util.getFontSizeOffset

class HtmlTextViewFactory(
    private val sizeOffset: Int,
    private val fontFamily: String,
    private val html: String,
    private val textColor: Long,
    private val preDrawState: MutableIntState
) : Function1<Context, TextView> {
    override fun invoke(ctx: Context): TextView =
        TextView(ctx).apply {
            movementMethod = LinkMovementMethod.getInstance()
            // With getFontSizeOffset() 2 and sizeOffset 10 this is minPercentToDp(3F); the Dp
            // number is assigned as textSize, which TextView reads as sp.
            textSize = minPercentToDp(0.25F * (getFontSizeOffset() + sizeOffset)).value
            typeface = FontUtils.loadTypeface(fontFamily)
            text =
                Html
                    .fromHtml(html, 0)
            setTextColor(textColor.toArgbInt())
            setLineSpacing(0F, 1.2F)
            viewTreeObserver.addOnPreDrawListener(TextLineCountListener(this, preDrawState))
            linksClickable = true
        }
}
