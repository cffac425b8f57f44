/*
 * Renders one album media entry as a callable composable. It turns the item's nullable image,
 * title and description into strings, derives an image cache key and a share title and text, and
 * passes these with its constructor values to AlbumMediaItemContent2 inside a WidgetScreen built
 * from config. An entry with no image, title or description draws nothing.
 */
package app.ui.templates

import app.shimmer.WidgetScreen
import app.screen.BaseViewModel
import com.brivotor.core.domain.model.AlbumMedia
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.DetailAlbumMediasModel
import com.brivotor.core.domain.model.Stats
import com.brivotor.core.util.shareSubject
import com.brivotor.core.util.shareText
import androidx.compose.runtime.Composable
import n0.ValueHolder

class AlbumMediaItemContent(
    val albumMedia: AlbumMedia,
    val index: Int,
    val contentKey: BaseViewModel<Any>?,
    val config: Config,
    val detailModel: DetailAlbumMediasModel,
    val timestamp: Long,
    val layoutMode: Int,
    val cacheKey: String,
    val stats: Stats?,
    val count: Int,
    val callbacks: ValueHolder
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageUrl = albumMedia.image.orEmpty()
        val mediaTitle = albumMedia.title.orEmpty()
        val description = albumMedia.description.orEmpty()

        // Joins index, sortOrder (0 when null), id, contentKey and page location with no
        // separators. For example, index 3, null sortOrder and id 42 start the key with "3042". A
        // null contentKey is appended as the text "null".
        val imageCacheKey = buildString { append(index).append(albumMedia.sortOrder ?: 0).append(albumMedia.id).append(contentKey).append(albumMedia.page_location.orEmpty()) }
        // Falls back from the media title to the album title, then to shareSubject, whenever the
        // earlier value is null or empty.
        val resolvedTitle = mediaTitle.ifEmpty { albumMedia.albumTitle.orEmpty().ifEmpty { shareSubject } }
        // Uses the page location only when it is non-null and non-empty; otherwise it uses
        // shareText.
        val resolvedShareText = albumMedia.page_location.takeIf { it.isNullOrEmpty().not() } ?: shareText


        // Runs after the derived values are built; returning here emits no UI at all.
        if (imageUrl.isEmpty() && mediaTitle.isEmpty() && description.isEmpty()) return

        WidgetScreen(config = config) {
            // The trailing () invokes the built content object right away, inside the WidgetScreen
            // lambda.
            AlbumMediaItemContent2(
                albumMedia,
                imageUrl,
                config,
                mediaTitle,
                description,
                index,
                detailModel,
                resolvedTitle,
                resolvedShareText,
                timestamp,
                layoutMode,
                cacheKey,
                imageCacheKey,
                stats,
                count,
                callbacks,
                contentKey
            )()

        }
    }

}
