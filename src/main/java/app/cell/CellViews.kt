/*
 * Renders the card variants of a content list as composables. Each function passes its layout to
 * drawContainer, which hands back the cell data used by the shared image, title, date and badge
 * sections. The variants differ in section order, in padding taken from data.config.image.padding,
 * and in their extras: a bookmark control, a live marker, a reminder toggle with a confirmation
 * dialog, a logo row, and a play icon with a watched marker read from shared preferences.
 * reminderCell keeps its dialog and scheduled flags in remembered state, which both the toggle and
 * the schedule action receive. The dialog is composed only while showDialog is true.
 */
@file:JvmName("CellViews")

package app.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.BaseViewModel as BookmarkSource
import com.google.gson.Gson
import com.brivotor.core.App
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.WatchedVideoData
import com.brivotor.core.util.getReminderList
import app.shimmer.AlarmPopupDialog.show as alarmPopupDialog
import app.shimmer.Surface as contentSurface
import app.shimmer.ExternalBookmarkCell as externalBookmarkCell
import app.config.ConfigKey as PrefsScope
import resources.R
import app.menu2.AlarmScheduler
import app.menu2.DateFormats
import app.menu2.configDp
import app.menu2.scaledDp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.reflect.KClass
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.currentComposer
import app.cell.imageSection as cellImage
import app.cell.titleSection as cellTitle
import app.cell.dateSection as cellSubtitle
import app.cell.spotSection as cellBadge

/**
 * Lays out the image, then a title-over-date column, then the external bookmark control bound to
 * bookmarkSource when config.cell.bookmarkIsActive is true; T only passes through to that control.
 */
@Composable
fun <T> bookmarkCell(
    data: CellData,
    bookmarkSource: BookmarkSource<T>
) {
    val config = data.config
    // Read once outside the container, so the column weight and the trailing control follow the
    // same flag.
    val isBookmarkCell = config.cell.bookmarkIsActive
    drawContainer(data) { cellData ->
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            cellImage(cellData)

            // The column takes weight 0.7 when the bookmark control shares the row and 1
            // otherwise. Its start padding is 0 when the image has a right padding, so a right
            // padding of 3 gives start 0 and a right padding of 0 gives start 4 scaledDp.
            Column(
                modifier = Modifier
                    .weight(if (isBookmarkCell) 0.7f else 1f)
                    .padding(
                        start = if (config.image.padding.right > 0) 0.dp else 4f.scaledDp,
                        end = 4f.scaledDp
                    ),
                verticalArrangement = Arrangement.spacedBy(2f.scaledDp, Alignment.CenterVertically)
            ) {
                cellTitle(cellData)
                cellSubtitle(cellData)
            }
            if (isBookmarkCell)
                externalBookmarkCell(cellData, bookmarkSource)
        }
    }
}

/**
 * Same row as bookmarkCell without the trailing control or weight, with the date line placed above
 * the title instead of below it.
 */
@Composable
fun plainCell(
    data: CellData
) {
    val config = data.config
    drawContainer(data) { cellData ->
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            cellImage(cellData)
            Column(
                modifier = Modifier.padding(
                    start = if (config.image.padding.right > 0) 0.dp else 4f.scaledDp,
                    end = 4f.scaledDp
                ),
                verticalArrangement = Arrangement.spacedBy(2f.scaledDp, Alignment.CenterVertically)
            ) {
                cellSubtitle(cellData)
                cellTitle(cellData)
            }
        }
    }
}


/**
 * The row's height is the largest intrinsic height of its children, so the text column can fill
 * the image's height. SpaceBetween then keeps date and title at the top and the live marker at the
 * bottom.
 */
@Composable
fun liveCell(
    data: CellData
) {
    val config = data.config
    drawContainer(data) { cellData ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            cellImage(cellData)
            // Top and bottom padding use the image's configured values, converted with configDp,
            // when they are positive. Otherwise they fall back to 0.25 scaledDp at the top and 0
            // at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(
                        start = if (config.image.padding.right > 0) 0.dp else 4f.scaledDp,
                        top = if (config.image.padding.top > 0) config.image.padding.top.configDp else 0.25f.scaledDp,
                        end = 4f.scaledDp,
                        bottom = if (config.image.padding.bottom > 0) config.image.padding.bottom.configDp else 0.dp
                    ),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(1f.scaledDp)
                ) {
                    cellSubtitle(cellData)
                    cellTitle(cellData)
                }
                // isLive is nullable, and both null and false hide the marker.
                if (data.cardData.isLive == true) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_now),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(bottom = 0.5f.scaledDp)
                            .height(13f.scaledDp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Shows a live marker, a reminder toggle and the date and title over one area, and composes the
 * alarm dialog below the container when showDialog is set.
 */
@Composable
fun reminderCell(
    data: CellData
) {
    val config = data.config
    // Remembered so the flag survives recomposition; it is read at the end of this function to
    // decide whether the dialog is composed.
    val showDialog = remember { mutableStateOf(false) }
    // Holds the cell whose reminder is handled; the toggle, the schedule action and the dialog all
    // read element.
    val itemClicked = Ref.ObjectRef<CellData>().apply { element = data }
    val reminders = getReminderList()
    // True when a stored reminder matches both the title and the start time exactly. The remember
    // has no keys, so later changes to the stored list are not re-read; only writes to this state
    // change it.
    val scheduled = remember {
        mutableStateOf(
            reminders.any { reminder ->
                reminder.title == itemClicked.element.cardData.title &&
                        reminder.startTime == itemClicked.element.cardData.dateTime
            })
    }
    // stringResource works only during composition, so both messages are resolved here and passed
    // into the objects that run from callbacks.
    val bookmarkCancelledMessage = stringResource(R.string.alarm_is_cancelled)
    val bookmarkSetMessage = stringResource(R.string.alarm_has_been_set)

    drawContainer(data) { cellData ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Max)
        ) {
            cellImage(cellData)

            // The Box stacks the live marker at TopStart, the reminder toggle at TopEnd and the
            // text column at CenterStart, so all three share the same area.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(
                        start = if (config.image.padding.right > 0) 0.dp else 4f.scaledDp,
                        top = if (config.image.padding.top > 0) config.image.padding.top.configDp else 0.25f.scaledDp,
                        end = 2f.scaledDp,
                        bottom = if (config.image.padding.bottom > 0) config.image.padding.bottom.configDp else 0.25f.scaledDp
                    )
                    .align(Alignment.CenterVertically)
            ) {
                if (data.cardData.isLive == true) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_now),
                        contentDescription = "",
                        modifier = Modifier
                            .height(15f.scaledDp)
                            .align(Alignment.TopStart),
                        contentScale = ContentScale.Fit
                    )
                }

                // The reminder toggle is only offered for dated events more than 15 minutes before their start
                val isEventStarted = cellData.cardData.dateTime?.let { dateTime ->
                    try {
                        // The pattern carries no offset, so the zone set below decides which
                        // instant the text means; the device zone is not used. A new formatter is
                        // built on each composition.
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", DateFormats.defaultLocale).apply {
                                timeZone = TimeZone.getTimeZone("Europe/Istanbul")
                            }
                        val eventDate = sdf.parse(dateTime)
                        eventDate?.let { date ->
                            val eventTimeMillis = date.time
                            val currentTimeMillis = Date().time
                            // Example: for an event at 20:00, the cutoff is 19:45. At 19:50 now is
                            // past the cutoff, so the event counts as started and the toggle is
                            // hidden. At 19:40 it is not, and the toggle shows.
                            val fifteenMinutesInMillis = 15 * 60 * 1000
                            currentTimeMillis > (eventTimeMillis - fifteenMinutesInMillis)
                        } ?: false
                    } catch (e: ParseException) {
                        // An unparseable date gives false, so it still shows the toggle. A null
                        // dateTime falls to the ?: true below and hides the toggle.
                        false
                    }
                } ?: true

                if (!isEventStarted) {
                    contentSurface(
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) {
                        // The returned object is invoked at once to emit the toggle, with the
                        // shared flags, the clicked-cell holder and the cancel message.
                        ReminderToggleContent(scheduled, showDialog, itemClicked, cellData, bookmarkCancelledMessage)()
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    verticalArrangement = Arrangement.spacedBy(0f.scaledDp, Alignment.CenterVertically)
                ) {
                    cellSubtitle(cellData)
                    cellTitle(cellData)
                }
            }
        }
    }
    // Composed after the container, outside the row. The scheduler is remembered only while the
    // dialog is in composition and is created again the next time the dialog opens.
    if (showDialog.value) {
        val context = LocalContext.current
        val alarmScheduler = remember { AlarmScheduler(context) }
        // Not remembered, so each recomposition builds a new lambda; onConfirm is keyed on it and
        // is rebuilt as well.
        val scheduleAction: () -> Unit = {
            ScheduleReminderAction(alarmScheduler, itemClicked, scheduled, bookmarkSetMessage, showDialog)()
        }
        // Dismissing only clears the dialog flag and leaves the scheduled state as it was.
        val hideDialog: () -> Unit = remember { { showDialog.value = false } }
        val onDismiss: () -> Unit = remember { { hideDialog() } }
        // Confirming schedules; ScheduleReminderAction asks for the exact-alarm permission itself.
        val onConfirm: () -> Unit = remember(alarmScheduler, scheduleAction) {
            { scheduleAction() }
        }
        // Shows the popup for the clicked cell with the dismiss and confirm callbacks.
        alarmPopupDialog(
            onDismiss,
            onConfirm,
            itemClicked.element,
            currentComposer,
            0
        )
    }
}

/**
 * Vertical card: a top row with a fixed notification icon at the start and the date at the end,
 * then the image with the title beside it.
 */
@Composable
fun logoCell(
    data: CellData
) {
    val config = data.config
    drawContainer(data) { cellData ->
        Column(
            verticalArrangement = Arrangement.spacedBy(2.5f.scaledDp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both horizontal paddings follow image.padding.left when it is positive, else 4
            // scaledDp, so the top row is inset by the same amount on each side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = if (config.image.padding.left > 0) config.image.padding.left.configDp else 4f.scaledDp,
                        top = 2f.scaledDp,
                        end = if (config.image.padding.left > 0) config.image.padding.left.configDp else 4f.scaledDp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_notifications_card_icon),
                    contentDescription = "logo",
                    modifier = Modifier
                        .size(7f.scaledDp)
                )

                cellSubtitle(cellData)
            }
            Row {
                cellImage(cellData)
                // Start padding is 0 when the image has a right padding. Top and bottom padding
                // come from the image config when positive, else 0 and 0.25 scaledDp.
                Box(
                    modifier = Modifier.padding(
                        start = if (config.image.padding.right > 0) 0.dp else 2f.scaledDp,
                        top = if (config.image.padding.top > 0) config.image.padding.top.configDp else 0.dp,
                        end = 2f.scaledDp,
                        bottom = if (config.image.padding.bottom > 0) config.image.padding.bottom.configDp else 0.25f.scaledDp
                    )
                ) {
                    cellTitle(cellData)
                }
            }
        }
    }
}


/**
 * Builds click data from the card's title and external id plus every video's external id from
 * allData. It then shows the badge, title and play icon, and a watched marker for videos stored as
 * watched.
 */
@Composable
fun playableCell(
    data: CellData,
    allData: Data
) {
    val config = data.config
    // A missing title becomes empty, and each video without an external id becomes an empty entry,
    // so the list keeps the length and order of allData.videos. A null videos list gives a null
    // list.
    val clickItemData = ClickItemData(
        data.cardData.title ?: "",
        data.cardData.external,
        allData.videos?.map { it.external ?: "" },
        isVideoPlaylist = config.widget.isPlaylist
    )

    // Only this cell passes click data to drawContainer.
    drawContainer(data, clickItemData) { cellData ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically
        ) {
            cellImage(cellData)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = if (config.image.padding.right > 0) 0.dp else 4f.scaledDp,
                        top = if (config.image.padding.top > 0) config.image.padding.top.configDp else 0.25f.scaledDp,
                        end = 2f.scaledDp,
                        bottom = if (config.image.padding.bottom > 0) config.image.padding.bottom.configDp else 0.25f.scaledDp
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                Box(
                    modifier = Modifier.align(Alignment.TopStart)
                ) {
                    cellBadge(cellData, Modifier.align(Alignment.TopStart))
                }
                Box(
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    cellTitle(cellData, Modifier.align(Alignment.CenterStart))
                }
                Image(
                    painter = painterResource(id = R.drawable.play),
                    contentDescription = "play_logo",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(6f.scaledDp)
                )

                // A missing id falls back to an empty string before the lookup.
                val id = cellData.cardData.id ?: ""
                val app = App.getInstance()
                // The file name is "sp_" plus the current config key's name, opened with mode 0
                // (private). The watched list is read again on every composition.
                val preferences = app.getSharedPreferences("sp_" + PrefsScope.current().name, 0)
                // Typed preference read, resolved here for a String value
                val valueType: KClass<*> = String::class
                // Only the String branch runs, because valueType is fixed to String::class; an
                // absent key yields the empty default.
                val watchedJson: String = when (valueType) {
                    String::class -> preferences.getString("WATCHED_VIDEOS", "") as String
                    Int::class -> preferences.getInt("WATCHED_VIDEOS", -1) as String
                    Boolean::class -> preferences.getBoolean("WATCHED_VIDEOS", false) as String
                    Float::class -> preferences.getFloat("WATCHED_VIDEOS", -1.0f) as String
                    Long::class -> preferences.getLong("WATCHED_VIDEOS", -1L) as String
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // An empty value gives an empty array; otherwise Gson decodes the stored JSON
                // array into WatchedVideoData entries.
                val watchedVideos: Array<WatchedVideoData>? =
                    if (watchedJson.isEmpty()) emptyArray()
                    else Gson().fromJson(watchedJson, Array<WatchedVideoData>::class.java)
                // The first entry with a matching id decides; later entries with the same id are
                // ignored.
                val watchedVideo = watchedVideos!!.firstOrNull { it.id == id }

                // The marker needs both a stored entry and its isWatched flag; an entry with
                // isWatched false shows nothing.
                if (watchedVideo != null && watchedVideo.isWatched) {
                    Column(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_watched_checkmark),
                            contentDescription = "watched_check_mark",
                            modifier = Modifier.size(4f.scaledDp)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_watched_text),
                            contentDescription = "watched_text",
                            modifier = Modifier.heightIn(max = 8f.scaledDp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }
        }
    }
}
