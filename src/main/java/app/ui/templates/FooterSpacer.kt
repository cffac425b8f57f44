package app.ui.templates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.menu2.MenuUtils
import com.brivotor.core.domain.model.Config
import widget.usesInnerTopPadding

/**
 * Closes a card grid on the widget's background: a decorated widget keeps its cell spacer below the
 * last row, as its lists do; any other widget adds nothing here.
 */
@Composable
fun FooterSpacer(config: Config) {
    Spacer(
        MenuUtils.themeAwareBackground(
            Modifier.fillMaxWidth().height(if (usesInnerTopPadding(config)) MenuUtils.quarterStepToDp(config.cell.spacer) else 0.dp),
            config.widget.bgColorDark,
            config.widget.bgColorLight
        )
    )
}
