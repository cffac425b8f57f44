package app.util

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.content.DetailPage
import com.brivotor.core.util.getApiLinks
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Small style helpers the splash screen builds its captions and logo with, and the slider's gallery page. */
object CategoryChipRow {
    /** A style in the given font resource and weight, at the given size in sp. */
    fun textStyle(fontId: Int, weight: FontWeight, size: Int): TextStyle =
        TextStyle(fontFamily = FontFamily(Font(fontId, weight)), fontWeight = weight, fontSize = size.sp)

    /** The album or photo news with this id, from the first config's detailGallery link. */
    @Composable
    fun GalleryDetail(id: String, pagerState: PagerState, pageIndex: Int, isSelected: Boolean, key: String) =
        DetailPage(getApiLinks().detailGallery, id, pageIndex, key)

    /** The modifier drawn at the given opacity. */
    fun withAlpha(alpha: Float, modifier: Modifier): Modifier = modifier.alpha(alpha)
}
