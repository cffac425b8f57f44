/*
 * Supplies row content for a lazy list of log entries. The returned lambda takes an item index and
 * reads that entry from the snapshot list. It then draws an optional play icon, the prefixed
 * message, and a divider underneath. Because the lambda reads a SnapshotStateList, changes to that
 * list recompose the rows that read it.
 */
package app.shimmer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.units.TextUnits
import app.ui.typography.FontUtils
import app.menu2.MenuUtils
import com.brivotor.core.R

/**
 * The index must be within the bounds of players, because it is read with the plain indexer.
 */
internal fun PlayerItemContent(
    players: SnapshotStateList<LogEntry>,
    context: Context
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = players[index]
    Row(Modifier) {
        // The box keeps its size even when it is empty, so entries without media stay aligned with
        // entries that show an icon.
        Box(Modifier.size(MenuUtils.maxPercentToDp(5f))) {
            // The play icon is only shown for entries that carry media
            if (entry.media != null) {
                // Keyed on context and entry, so a reused row does not keep the click action of an
                // earlier entry.
                val onClick = remember(context, entry) { PlayClickAction(context, entry) }
                Image(
                    painter = painterResource(R.drawable.ic_player_play),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize().clickable(onClick = onClick)
                )
            }
        }
        // Prefix and message are joined with no separator, so any spacing has to be part of
        // prefix.
        Text(
            text = entry.prefix + entry.message,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = MenuUtils.dpToSp(MenuUtils.maxPercentToDp(3.5f)),
            fontFamily = FontUtils.fontFamily("regular"),
            lineHeight = TextUnits.percentToSp(3.5f)
        )
    }
    HorizontalDivider(
        modifier = Modifier
            .padding(MenuUtils.maxPercentToDp(1f))
            .fillMaxWidth()
            .height(MenuUtils.maxPercentToDp(0.25f))
            .background(Color.Gray)
    )
}
