package app.shimmer

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the media of a log entry in whatever app views its address. */
class PlayClickAction(private val context: Context, private val entry: LogEntry) : () -> Unit {
    override fun invoke() {
        val media = entry.media ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(media)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
