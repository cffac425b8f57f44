/*
 * Reads the current int from SharedIntState. It passes that int, with an IntValueEffect remembered
 * for the view model, to androidx.compose.runtime.v0_2.c.
 */
package app.ui.templates

import androidx.compose.runtime.Composer
import app.livescore.ContentViewModel

class IntValueContent(
    private val state: ContentViewModel
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val intValue = (SharedIntState.current as androidx.compose.runtime.s3_2).intValue
            composer.startReplaceGroup(-312064981)

            val stateChanged = composer.changedInstance(state)
            var rememberedValue = composer.rememberedValue()
            // A new IntValueEffect is created only on first composition or when a different view
            // model instance arrives. Otherwise the stored one is reused.
            if (stateChanged || rememberedValue === Composer.Empty) {
                rememberedValue = IntValueEffect(state, null)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceGroup()
            androidx.compose.runtime.v0_2.c(
                composer,
                intValue,
                rememberedValue as Function2<*, *, *>
            )
        }
    }
}
