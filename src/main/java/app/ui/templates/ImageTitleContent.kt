package app.ui.templates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brivotor.core.domain.model.Config

/**
 * The cell's image: title holds the image URL (MatchContentCell passes it), drawn across the
 * width at the cell's height and cropped to it.
 */
@Composable
internal fun ImageTitleContent(title: String, config: Config, height: Float) {
    AsyncImage(
        model = title,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(height.dp),
        contentScale = ContentScale.Crop
    )
}

/** Marks the element as selected for accessibility while isSelected answers true. */
internal fun Modifier.onSelectChanged(isSelected: () -> Boolean): Modifier =
    semantics { selected = isSelected() }
