/*
 * Copies a log entry's detail text to the system clipboard and shows a toast with that text; since
 * it is a no-argument function object, it can be passed directly as a click handler.
 */
package app.shimmer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.brivotor.core.util.showToast

internal class CopyToClipboardAction(private val context: Context, private val item: LogEntry) :
    () -> Unit {

    override fun invoke() {
            val clipboard =
              context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "",
                item.detail
              )
            clipboard.setPrimaryClip(clip)
            showToast("${item.detail}\nkopyalandı")
    }

}
