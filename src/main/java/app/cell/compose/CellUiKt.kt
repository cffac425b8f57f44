/*
 * Holds small helpers for Compose, layout and navigation. They cover a live cell drawn inside
 * drawContainer, a podcast detail menu entry, checks on layout ids, URIs and argument maps, and
 * functions that throw standard exceptions.
 */
@file:JvmName("CellUiKt")
package app.cell.compose

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.navigation.b_2
import app.cell.drawContainer
import app.cell.dateSection as CustomCellSlotView
import app.menu.Menu
import app.shimmer.ActionCallback as ScreenType
import com.brivotor.core.domain.cellmodel.CellData
import com.brivotor.core.util.getApiLinks
import w2.u_2

/** Hücre kabı içinde sabit içerikli hücre. */
@Composable
fun LiveCell(data: CellData) {
    data.config
    drawContainer(data) { cellData -> CustomCellSlotView(cellData) }
}

/** Podcast detay sayfasına giden menü öğesi. */
@Composable
fun PodcastDetailLink(id: String, link: String?) {
    Menu(
        "${getApiLinks().detailPodcast}?id=$id",
        link ?: "",
        ScreenType.PODCAST_DETAIL,
        null,
    )
}

/** Ölçülebilirin kimliğini metne çevirir; kimlik yoksa "null" döner. */
fun layoutIdString(measurable: Measurable): String =
    (measurable.layoutId ?: u_2.e(measurable))?.toString() ?: "null"

/** MediaStore content URI mi? (`content://media/...`) */
fun isMediaStoreUri(uri: Uri?): Boolean =
    uri != null && "content" == uri.scheme && "media" == uri.authority

/** Boş bırakılamayan ve varsayılanı olmayan argümanlardan koşulu sağlayan anahtarları döndürür. */
fun Map<String, b_2?>.requiredKeysMatching(predicate: (String) -> Boolean): ArrayList<String> {
    // LinkedHashMap keeps the receiver's iteration order, so the output keys follow it. A null map
    // value throws through !!.
    val required = LinkedHashMap<String, b_2?>()
    for ((key, argument) in this) {
        if (!argument!!.isNullable && !argument.isDefaultValuePresent) required[key] = argument
    }
    val out = ArrayList<String>()
    for (key in required.keys) if (predicate(key)) out.add(key)
    return out
}

/**
 * Each of these three helpers always throws and never returns normally.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}
