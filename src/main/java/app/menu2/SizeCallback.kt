/*
 * Size listener that writes an int into a MutableIntState: kind 0 reads an IntSize and stores a
 * height scaled from itemHeight, while any other kind stores the input Int as it is.
 */
package app.menu2

import android.util.TypedValue
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

class SizeCallback(
    val target: MutableIntState,
    val kind: Int,
) : (Any) -> Unit {

    @Suppress("MagicNumber")
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                val size = input as IntSize
                // Low 32 bits of packedValue are the height, high 32 the width; flag is true for a
                // positive height.
                val flag = (size.packedValue and 4294967295L).toInt() > 0
                val baseMetric = Dimens.itemHeight
                val dm = Resources.getSystem().displayMetrics
                val calculatedHeight =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseMetric.value, dm)
                // 13% of itemHeight in pixels, times height over width: target 100 px, width 200,
                // height 50 gives 13 / 200 * 50 = 3.25.
                val ratio =
                    (calculatedHeight * 0.13) / (size.packedValue shr 32).toInt() * (size.packedValue and 4294967295L).toInt()
                // toInt truncates, so 3.25 stores 3; a zero height stores 0.
                target.intValue = if (flag) ratio.toInt() else (size.packedValue and 4294967295L).toInt()
            }

            else -> {
                val value = input as Int
                target.intValue = value
            }
        }
    }
}
