/*
 * Renders the splash screen from the first-config result flow. On success it stores the config
 * globally, copies chosen settings into Dimens, and then either shows an update dialog or goes
 * straight to the home screen. On error it shows a message with a retry action; the loading state
 * and other states draw nothing.
 */
package app.splash

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose.state.MultiAction
import app.error.ErrorMessage
import app.menu2.Dimens
import app.menu2.PreferenceStore
import app.menu2.Resource
import app.ui.state2.showUpdateDialog
import com.brivotor.core.App
import com.brivotor.core.domain.model.CheckVersion
import com.brivotor.core.util.getPackageInfo2
import kotlinx.coroutines.CoroutineScope
import ui.screen.builder.CheckFromIPViewModel as CheckFromIpViewModel
import ui.screen.builder.FirstConfigViewModel
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.PageViewModel

@Composable
fun SplashContentComposable(
    firstConfigViewModel: FirstConfigViewModel,
    scope: CoroutineScope,
    viewModel: PageViewModel,
    callback: NotificationViewModel,
    onDone: CheckFromIpViewModel
) {
    // Each new value from the flow triggers recomposition, which runs this when again.
    when (val result = firstConfigViewModel.resultFlow.collectAsState().value) {
        is Resource.Loading -> {
        }

        is Resource.Success -> {
            val data = result.data?.data
            if (data != null) {
                with(App.AppHolder.instance2) {
                    firstConfig = data
                    // Pass to dimens
                    with(Dimens) {
                        isPlaceholderVisible = data.settings.ads.sticky.showExitButton
                        columnCount = data.settings.ads.sticky.showInPixel
                        currentPage = data.settings.ads.interstitial.counter
                        isLoading = data.settings.stats.webviewStatsIsActive
                        isRefreshing = data.settings.stats.sendManuelEvent
                        selectedTitle = data.settings.developmentPanel.password
                        hasError = data.settings.errorLogging.isActive
                        isEnabled = data.settings.ads.vMapIsActive
                    }
                }

                // The HMS block supplies both the version threshold and the minimum SDK for the
                // update prompt.
                val checkVersionHms = data.settings.checkVersionHms
                val checkVersion = data.settings.checkVersion
                val minSdk = checkVersionHms.minSdk
                val marketVersion = checkVersionHms.marketVersion

                // longVersionCode exists from API 28 onward; below that the older int versionCode
                // is used.
                val currentVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    getPackageInfo2().longVersionCode.toInt()
                } else {
                    getPackageInfo2().versionCode
                }

                // Prompt only when the installed code is behind the market code and the device
                // meets minSdk. For example, installed 40, market 42 and SDK 30 with minSdk 24
                // shows the dialog, while installed 42 goes straight home.
                if (currentVersionCode < marketVersion && Build.VERSION.SDK_INT >= minSdk) {
                     // The push extra is saved first so that the preference fallback in
                     // PushExternalHandler can still find it after the dialog.
                     App.AppHolder.activity.intent?.extras?.getString("external")?.let {
                        PreferenceStore.putPreference(
                            "PUSH_EXTERNAL", it, PreferenceStore.getPreferences()
                        )
                    }

                    val checkVersion = CheckVersion(
                        isForce = checkVersionHms.isForce,
                        title = checkVersionHms.title,
                        message = checkVersionHms.message,
                        whatsNew = checkVersionHms.whatsNew
                    )
                    // In this branch, home starts only through onClickLater.
                    showUpdateDialog(
                        version = checkVersion,
                        onClickLater = {
                            startHomeScreen(
                                data,
                                viewModel,
                                callback,
                                scope,
                                onDone
                            )
                        }
                    )
                } else {
                    startHomeScreen(data, viewModel, callback, scope, onDone)
                }
            }

        }

        is Resource.Error<*> -> {
            // Handle error
            ErrorMessage(result.message, MultiAction(1, scope,  firstConfigViewModel))
        }

        else -> {
        }
    }
}
