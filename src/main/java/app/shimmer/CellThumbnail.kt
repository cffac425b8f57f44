package app.shimmer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.menu2.MenuUtils
import com.brivotor.core.domain.cellmodel.CellData

/** The thumbnail box of a popup card in compiled form: bit 1 of [defaults] leaves the box without a colour. */
object CellThumbnail {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun render(modifier: Modifier, color: Long, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val box: @Composable () -> Unit = {
            val background = if (defaults and 2 == 0) Modifier.background(Color(color.toULong())) else Modifier
            Box(modifier.then(background)) { (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
        }
        (box as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** Content of [CellThumbnail]: the card's thumbnail image (or its main image), cropped to the box. */
class CellDataLambda(private val cellData: CellData) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val image: @Composable () -> Unit = {
            val url = cellData.cardData.thumbnailImage ?: cellData.cardData.image
            Image(MenuUtils.rememberImagePainter(url), null, contentScale = ContentScale.Crop)
        }
        (image as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
