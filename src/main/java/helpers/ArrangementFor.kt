package helpers

import androidx.compose.foundation.layout.Arrangement
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/** The gap between a widget's cells, config.cell.spacer in quarter steps, for rows and columns alike. */
fun arrangementFor(config: Config): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(MenuUtils.quarterStepToDp(config.cell.spacer))
