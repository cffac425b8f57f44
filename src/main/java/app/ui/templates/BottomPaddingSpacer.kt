/*
 * Adds vertical space below content, sized from the config's bottom padding as converted by
 * quarterStepToDp.
 */
package app.ui.templates

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivotor.core.domain.model.Config
import app.menu2.quarterStepToDp

@Composable
fun BottomPaddingSpacer(padding: Config.Padding) {
    Spacer(Modifier.height(quarterStepToDp(padding.bottom)))
}
