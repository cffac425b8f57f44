/*
 * Composes one story item in a lazy row: a clipped circular clickable image, a canvas drawn over
 * it by p1_2, and optionally the story name below. Image and canvas sizes come from imageWidth and
 * alignmentParam through quarterStepToDp. Paddings and title styling come from widgetConfig, while
 * whether the title appears at all comes from data.config.title.isActive. The click action and
 * draw lambda are remembered against their inputs, so they are rebuilt only when those inputs
 * change.
 */
package app.ui.templates

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.p1_2
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.v0_2
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import com.brivotor.core.domain.model.Stories
import com.brivotor.core.domain.model.StoryPrefData
import app.menu2.MenuUtils.themeColor
import app.ui.typography.loadTypeface
import app.menu2.MenuUtils as UiKit

class StoriesRowItem(
    private val widgetConfig: Config,
    private val data: Data,
    private val stories: Stories,
    private val imageWidth: Int,
    private val alignmentParam: Int,
    private val storyList: ArrayList<*>,
    private val storyIndex: Int,
    private val storyPrefs: List<StoryPrefData>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Only the top and bottom image paddings are applied; the column always fills the
        // available width.
        val imagePadding = widgetConfig.image.padding
        val columnModifier = Modifier
            .fillMaxWidth(1.0f)
            .padding(
                top = UiKit.quarterStepToDp(imagePadding.top),
                bottom = UiKit.quarterStepToDp(imagePadding.bottom),
            )
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(UiKit.minPercentToDp(0.0f), Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val boxModifier = Modifier.padding(top = UiKit.minPercentToDp(1.0f))
            Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
                // Rebuilt only when the story, the list or the index changes, so recompositions
                // reuse the same click action.
                val onClick = remember(stories, storyList, storyIndex) {
                    StoriesClickAction(stories, storyList, storyIndex)
                }
                // Size and circle clip are applied first, then v0_2.z receives that modifier
                // together with onClick.
                val imageModifier = v0_2.z(
                    Modifier
                        .size(UiKit.quarterStepToDp(imageWidth), UiKit.quarterStepToDp(alignmentParam))
                        .clip(CircleShape),
                    onClick,
                )
                Box(modifier = imageModifier) {
                    val image = stories.image
                    // A null image leaves the box empty but still sized and clipped.
                    if (image != null) {
                        UiKit.remoteImage(image)
                    }
                }
                // Drawn over the image, 3 units larger on each axis
                val onDraw = remember(stories, storyPrefs) { p1_2(6, stories, storyPrefs) }
                // Example: imageWidth 40 and alignmentParam 40 give the image quarterStepToDp(40)
                // and the canvas quarterStepToDp(43) on both axes. Because the Box centres its
                // children, the canvas extends evenly around the image. imageWidth sets the width
                // and alignmentParam sets the height.
                Canvas(
                    modifier = Modifier.size(
                        UiKit.quarterStepToDp(imageWidth + 3),
                        UiKit.quarterStepToDp(alignmentParam + 3),
                    ),
                    onDraw = onDraw,
                )
            }
            // The name is shown only when the title is active and the name is neither null nor
            // empty.
            if (data.config.title.isActive) {
                val name = stories.name
                if (!name.isNullOrEmpty()) {
                    val title = widgetConfig.title
                    // The text width matches the image width, so long names are cut with an
                    // ellipsis within title.maxLines lines.
                    Text(
                        text = name,
                        modifier = Modifier.width(UiKit.quarterStepToDp(imageWidth)),
                        color = themeColor(title.fontColorDark, title.fontColorLight),
                        fontSize = UiKit.spToTextUnit(UiKit.quarterStepToDp(title.fontSize)),
                        fontFamily = loadTypeface(title.fontType),
                        textAlign = UiKit.toTextAlign(title.align),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = title.maxLines,
                    )
                }
            }
        }
    }
}
