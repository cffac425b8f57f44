package app.motion

import androidx.compose.foundation.layout.Arrangement
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/** The gap between a widget's cells in a row: its cell spacer. */
fun cellArrangement(config: Config): Arrangement.Horizontal =
    Arrangement.spacedBy(MenuUtils.quarterStepToDp(config.cell.spacer))
