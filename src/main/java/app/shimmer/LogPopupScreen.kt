/*
 * Renders a small info icon that toggles a white log panel listing the shared log entries. The
 * panel can be dragged, cleared, or closed from its gray header, and tapping an entry copies its
 * detail to the clipboard. Whenever the number of entries changes, the list animates to the last
 * one, so new logs stay in view while the panel is open. All panel state is remembered per
 * composition, so leaving and re-entering the screen resets it.
 */
package app.shimmer

import app.shimmer.Surface as ContentContainer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.di.DrawableIds
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun LogPopup() {
    val context = LocalContext.current

    // Toggled by the info icon and cleared by the close icon; the whole panel, including its
    // scroll effect, is composed only while this is true.
    var isDetailMode by remember { mutableStateOf(false) }
    // Drag totals in pixels, summed from every drag event; only the vertical total feeds the
    // panel's offset, so dragging sideways leaves it in place.
    var dragOffsetX by remember { mutableFloatStateOf(0f) }
    var dragOffsetY by remember { mutableFloatStateOf(0f) }
    // Held outside the panel, so the scroll position survives while the panel is hidden and shown
    // again within the same composition.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(DrawableIds.svg_log_popup_info),
            contentDescription = "",
            modifier = Modifier.size(12.dp).clickable { isDetailMode = !isDetailMode }
        )
    }

    if (isDetailMode) {
        // Log panel, can be dragged vertically
        Column(
            modifier = Modifier
                .padding(top = 13.dp)
                .offset { IntOffset(0, dragOffsetY.roundToInt()) }
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 2.dp)
                .zIndex(2f)
                .background(Color.White)
                .pointerInput(Unit) {
                    // Consuming each change keeps parent scroll or gesture handlers from also
                    // reacting to the drag.
                    detectDragGestures { change, dragAmount ->
                        change.consume()
                        dragOffsetX += dragAmount.x
                        dragOffsetY += dragAmount.y
                    }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Gray)
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painterResource(DrawableIds.svg_icon_delete_log),
                        "",
                        modifier = Modifier
                            .size(6.dp)
                            .clickable { logs.clear() }
                    )
                    Spacer(Modifier.width(2.dp))
                    Image(
                        painterResource(DrawableIds.ic_popup_close),
                        "",
                        modifier = Modifier.size(6.dp).clickable { isDetailMode = false }
                    )
                }
                ContentContainer {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Every item gets the same null content type, so all rows share one reuse
                        // pool; each row reads its entry by index when it is composed.
                        items(count = logs.size, contentType = ItemAccessLambda(logs)) { index ->
                            val entry = logs[index]
                            Text(
                                text = entry.detail ?: "",
                                modifier = Modifier.clickable(onClick = CopyToClipboardAction(context, entry))
                            )
                        }
                    }
                }
                ContentContainer {
                    // Scroll to the newest entry whenever the log count changes
                    LaunchedEffect(logs.size) {
                        // Launched in the composition scope rather than the effect's own, so a
                        // scroll already running keeps going when the count changes again instead
                        // of being cancelled.
                        coroutineScope.launch {
                            // Needed because an empty list has lastIndex -1; after a clear, size 0
                            // still restarts the effect.
                            if (logs.isNotEmpty()) {
                                listState.animateScrollToItem(logs.lastIndex)
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Read through a getter on each access, so composables that use it track the SnapshotStateList
 * held by LogPopupScreen.
 */
val logs: SnapshotStateList<LogEntry> get() = LogPopupScreen.logs
