package app.util

import androidx.compose.foundation.layout.Arrangement
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config

/** Cells laid out with the config's cell spacer between them. */
fun spacerArrangement(config: Config): Arrangement.HorizontalOrVertical =
    Arrangement.spacedBy(MenuUtils.quarterStepToDp(config.cell.spacer))
