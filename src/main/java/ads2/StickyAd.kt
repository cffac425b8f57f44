/*
 * Composable that draws an ad slot sized from the ad unit's config. The slot appears only when the
 * unit has a type, a config and a non-empty huawei url value. Three remembered flags are created
 * once per composition and passed to AdvertorialContent, LifecycleVisibilityEffect and
 * AdvertorialPlaceholderContent, which links those composables through shared state. The first two
 * composables run whether or not the slot itself is drawn.
 */
package ads2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import app.menu2.padding
import app.shimmer.Surface
import com.brivotor.core.domain.model.AdUnit
import com.brivotor.core.domain.model.Config
import com.brivotor.core.util.calculateCellWidth
import com.brivotor.core.util.getThemeColor
import l0.h0_2

@Composable
fun StickyAd(
    unit: AdUnit?,
    index: Int,
    lazyState: h0_2
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val adLoaded = remember { mutableStateOf(false) }
    val lifecycleEventValue = remember { mutableStateOf(true) }
    val lifecycleEventValueAd = remember { mutableStateOf(false) }
    Surface {
        AdvertorialContent(lazyState, index, lifecycleEventValueAd)
    }
    Surface {
        LifecycleVisibilityEffect(lifecycleOwner, lifecycleEventValue, lifecycleEventValueAd)
    }

    // This is null when unit is null or has no type or no url, and empty when the huawei value is
    // missing or empty; either case skips the slot below.
    val type = unit?.takeIf { it.type != null && it.url != null }?.url?.let { url ->
        url.huawei ?: ""
    }
    if (unit != null && !type.isNullOrEmpty() && unit.config != null) {
        // The Config fallback is never used because config was checked non-null above, but the
        // Widget fallback applies when the config has no widget.
        val widget = unit.config?.widget ?: Config.Widget()
        val config = unit.config ?: Config()
        // Missing dimensions default to a 16 by 9 ratio for calculateCellWidth, and its result
        // becomes the box height in dp.
        val width = unit.width ?: 16
        val height = unit.height ?: 9
        val cellHeight = calculateCellWidth(config, width, height).dp

        Box(
            modifier = Modifier
                .background(
                    getThemeColor(widget.bgColorDark, widget.bgColorLight),
                    RectangleShape
                )
                .padding(widget.padding)
                .fillMaxWidth()
                .height(cellHeight),
            contentAlignment = Alignment.Center
        ) {
            Surface(modifier = Modifier.fillMaxWidth()) {
                AdvertorialPlaceholderContent(
                    adLoaded,
                    lifecycleEventValue,
                    lifecycleEventValueAd,
                    unit
                )
            }
        }
    }
}
