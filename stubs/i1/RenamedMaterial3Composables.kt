// Stand-ins: i1 is androidx.compose.material3 (of Compose 1.9.4). r9_2 stands for SheetState, c9_2 for the
// RadioButton composable, v8_2 for ProgressIndicatorKt (a = CircularProgressIndicator), y4 for DividerKt (a =
// HorizontalDivider) and z5_2 for IconKt (b = Icon of an ImageVector). The compiled forms take the caller's composer, its changed flags and the mask of defaulted
// arguments; colors come as a Color or as its raw long.
package i1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

typealias r9_2 = androidx.compose.material3.SheetState

/**
 * This stub takes no enabled, colors or interactionSource argument, so those always keep their
 * RadioButton defaults, while the library's RadioButton lets a caller set them.
 */
@Composable
fun c9_2(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier) = RadioButton(selected, onClick, modifier)

private fun colorOf(raw: Any?): Color = raw as? Color ?: Color((raw as Long).toULong())

/**
 * The content is always run with the changed value 1, so the changed flags passed to the forms
 * below go unused; Compose's compiled composables read those flags to decide what they may skip.
 */
@Suppress("UNCHECKED_CAST")
private fun Composer.compose(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(this, 1)

object v8_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Any?, strokeWidth: Float, trackColor: Any?, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.compose {
            CircularProgressIndicator(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1)) colorOf(color) else ProgressIndicatorDefaults.circularColor,
                if (given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                if (given(3)) colorOf(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                if (given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
                else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }

    @Composable
    fun a(modifier: Modifier = Modifier, color: Long, trackColor: Long) =
        CircularProgressIndicator(modifier, colorOf(color), trackColor = colorOf(trackColor))
}

object y4 {
    @JvmStatic
    fun a(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, defaults: Int) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.compose {
            HorizontalDivider(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1)) thickness.dp else DividerDefaults.Thickness,
                if (given(2)) colorOf(color) else DividerDefaults.color,
            )
        }
    }
}

object z5_2 {
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.compose {
            Icon(
                imageVector, contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) colorOf(tint) else LocalContentColor.current,
            )
        }
    }
}
