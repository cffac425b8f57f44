/*
 * Draws the card's thumbnail as a remote image filling its container, or nothing when the card has
 * no thumbnail.
 */
package app.shimmer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.menu2.MenuUtils.remoteImage
import com.brivotor.core.domain.cellmodel.CellData

@Composable
internal fun ThumbnailContent(cellData: CellData) {
    cellData.cardData.thumbnailImage?.let {
        remoteImage(it, Modifier.fillMaxSize())
    }
}
