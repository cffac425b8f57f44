package app.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.SettingsRoot

/** The settings screen in the form compiled lambdas call it: changed flags first, then the composer. */
fun SettingView(changed: Int, composer: Composer) {
    (@Composable { SettingsRoot() } as (Composer, Int) -> Unit)(composer, changed)
}
