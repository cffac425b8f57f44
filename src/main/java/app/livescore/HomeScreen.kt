/*
 * Composes the home screen, with a Menu built from the home-screen API link filling the box. Over
 * the Menu, a consent layer appears while the stored first-show flag is true and
 * AppState.isRefreshing holds. The flag is read once from private shared preferences keyed by the
 * current AppVariant name and kept in remembered state that ConsentPopup receives. The top-level
 * apiPath state decides whether back presses are intercepted and whether BuilderContent is shown.
 */
package app.livescore

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.screen.builder.BuilderContent
import com.brivotor.core.App
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks
import app.config.ConfigKey as AppVariant
import app.menu.Menu
import config.ExternalLinkType as MainLink
import app.ui.ConsentPopup
import androidx.activity.compose.BackHandler
import app.shimmer.ActionCallback
import app.shimmer.Surface
import app.di.AppState
import app.menu2.minPercentToDp

/**
 * This file-level state is shared by every caller in the process; an empty value hides
 * BuilderContent and disables the BackHandler.
 */
val apiPath: MutableState<String> = mutableStateOf("")

@Composable
fun HomeScreen() {
    val isKvkkFirstShow = remember {
        val preferences = App.instance.getSharedPreferences("sp_" + AppVariant.current().name, Context.MODE_PRIVATE)
        mutableStateOf(preferences.getBoolean("KVKK_IS_FIRST_SHOW", true))
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Menu(
            url = getApiLinks().homeScreen,
            title = Screens.Home.title,
            queryParams = null,
            actionCallback = ActionCallback.HOME
        )

        if(isKvkkFirstShow.value && AppState.isRefreshing) {
            Surface(
                modifier = Modifier.padding(bottom = 12.5f.minPercentToDp())
            ) {

                // While a path is set, back presses are consumed by an empty handler, so they do
                // not leave the screen.
                BackHandler(enabled = apiPath.value.isNotEmpty(),
                    onBack = {}
                )

                ConsentPopup(isKvkkFirstShow) {}
                if(apiPath.value.isNotEmpty()) {
                    // Only a trailing API_LINK value is stripped; a path without it is passed
                    // through unchanged.
                    BuilderContent(fragmentName = apiPath.value.removeSuffix(MainLink.API_LINK.value))
                }
            }
        }
    }

}
