package app.settings

import androidx.compose.runtime.Composable
import com.brivotor.core.domain.model.NavBarConfig
import com.brivotor.core.ui.navigation.Screens
import app.ui.topbar.TopBar

// Top bar content shown for the settings screen.
@Composable
fun NavBarContentLambda(navBarConfig: NavBarConfig) {
    // The title always comes from Screen.Settings2.
    TopBar(Screens.Settings.title, navBarConfig)
}
