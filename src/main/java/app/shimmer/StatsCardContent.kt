/*
 * Chooses between a compact stat row and a title-subtitle row, and forwards to each one the subset
 * of inputs it takes.
 */
package app.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.stats.CompactStatRow
import com.brivotor.core.domain.model.Stats
import n0.m0_2

@Composable
internal fun StatsCardContent(
    useCompactLayout: Boolean,
    title: String,
    subtitle: String,
    stats: Stats,
    message: String,
    count: Int?,
    colors: m0_2,
    footer: String,
    color: Color,
    maxLines: Int,
    hint: String,
    enabled: Boolean
) {
    // The compact branch ignores color, maxLines, hint and enabled. The other branch ignores
    // subtitle and footer.
    if (useCompactLayout) {
        CompactStatRow(
            title,
            message = subtitle,
            title2 = stats,
            count = message,
            maxLines = count,
            subtitle = colors,
            message2 = footer
        )
    } else {
        TitleSubtitleRow(
            title,
            color,
            maxLines,
            hint,
            enabled,
            stats,
            message,
            count,
            colors
        )
    }
}
