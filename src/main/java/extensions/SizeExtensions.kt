package extensions

import androidx.compose.ui.unit.TextUnit
import app.menu2.MenuUtils

/** A config size in quarter steps, as the dp value it scales to on this screen. */
fun Number.toAdaptiveSize(): Float = MenuUtils.quarterStepToDp(this).value

/** A scaled size as a font size. */
fun Number.toTextUnit(): TextUnit = MenuUtils.spToTextUnit(this)
