package app.ui.units

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import app.menu2.MenuUtils

/** Clipping helpers of the popup cards; radii are screen percentages like every scaled size. */
object ModifierStyle {
    /** Clips [modifier] to corners rounded by [radiusPercent] of the screen. */
    @JvmStatic
    fun styled(radiusPercent: Float, modifier: Modifier): Modifier =
        modifier.clip(RoundedCornerShape(MenuUtils.dp(radiusPercent)))

    @JvmStatic
    fun shaped(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Scaled text sizes packed the way compiled text calls pass them (sp flag over the float bits). */
object TextUnits {
    @JvmStatic
    fun scaled(percent: Float): Long = packed(MenuUtils.toSp(MenuUtils.dp(percent)))

    /** [percent] of the screen's longer side as a text size. */
    @JvmStatic
    fun percentToSp(percent: Float): TextUnit = MenuUtils.toSp(MenuUtils.maxPercentToDp(percent))

    private fun packed(unit: TextUnit): Long =
        (unit.value.toRawBits().toLong() and 0xFFFFFFFFL) or (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L)
}
