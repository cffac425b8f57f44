/*
 * Shows the splash logo and starts the splash loading flow. SplashContent draws the logo over the
 * theme background. It then gets five Hilt view models and passes four of them, with a
 * composition-bound coroutine scope, to SplashContentComposable inside the SplashScreen theme
 * wrapper. startHomeScreen packs the config, the current activity's intent extras and the view
 * models into a SplashInitAction, sets the page view model's apiPath, and launches loadSplash on
 * that view model's own scope.
 */
package app.splash

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.brivotor.core.App
import com.brivotor.core.domain.model.FirstConfigModel
import com.brivotor.core.util.logDebug
import app.menu2.scaledDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.ui.typography.LocalAppColors
import res.R
import app.ui.typography.ProvideAppTheme as SplashScreen
import ui.screen.builder.CheckFromIPViewModel as CheckFromIpViewModel
import ui.screen.builder.FirstConfigViewModel
import ui.screen.builder.LiveTokenViewModel
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.PageViewModel as StoryViewModel

/**
 * The remembered scope is handed to a child composable during composition, which is what this lint
 * check flags.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun SplashContent() {
    // Coroutines started through this scope are cancelled when SplashContent leaves the
    // composition.
    val scope = rememberCoroutineScope()
    val colors = LocalAppColors.current

    // Ortadaki logo
    Box(
        modifier = Modifier.fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The logo fills the box minus a uniform scaledDp(22.75f) inset, and Fit keeps its aspect
        // ratio inside that area.
        Image(
            painter = painterResource(R.drawable.splash_icon),
            contentDescription = "Logo",
            modifier = Modifier.fillMaxSize().padding(scaledDp(22.75f)),
            contentScale = ContentScale.Fit,
        )
    }

    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view models rather than creating new ones.
    val liveToken = hiltViewModel<LiveTokenViewModel>()
    logDebug("liveToken::$liveToken")
    val firstConfig = hiltViewModel<FirstConfigViewModel>()
    val storyViewModel = hiltViewModel<StoryViewModel>()
    val pushNotificationViewModel = hiltViewModel<NotificationViewModel>()
    val checkFromIpViewModel = hiltViewModel<CheckFromIpViewModel>()

    // SplashScreen is the ProvideAppTheme composable imported under an alias.
    SplashScreen(
        content = {
            Surface {
                SplashContentComposable(
                    firstConfigViewModel = firstConfig,
                    scope = scope,
                    viewModel = storyViewModel,
                    callback = pushNotificationViewModel,
                    onDone = checkFromIpViewModel
                )
            }
        }
    )
}

fun startHomeScreen(
    conf: FirstConfigModel,
    vmPage: StoryViewModel,
    vmNotify: NotificationViewModel,
    scope: CoroutineScope,
    vmGdpr: CheckFromIpViewModel
) {
    // A missing intent leaves bundles null, and that null is passed on as extras.
    val activity = App.AppHolder.getActivity()
    val intent = activity.intent
    val bundles = intent?.extras

    val allConTemp = conf.apiLinks.allConfig
    // A mutable holder that SplashInitAction receives as resultRef, so both sides share one
    // reference cell.
    val lastUpdatePage = Ref.ObjectRef<Any?>()
    lastUpdatePage.element = ""

    val splashScreenPath = conf.apiLinks.splashScreen
    val initAction = SplashInitAction(
        configModel = conf,
        viewModel = vmPage,
        scope = scope,
        extras = bundles,
        resultRef = lastUpdatePage,
        callback = vmNotify,
        route = allConTemp,
        onDone = vmGdpr
    )
    // A null splash link becomes an empty string before it goes to iv.r_2.x0 with "/". The result
    // is stored before the load is launched below.
    vmPage.apiPath = iv.r_2.x0(splashScreenPath ?: "", "/")
    // The job runs in the view model's scope, not the composable's, so leaving the splash
    // composition does not cancel it. Failures go to vmPage.exceptionHandler, and the job is kept
    // on vmPage.
    vmPage.job = vmPage.viewModelScope.launch(Dispatchers.Main + vmPage.exceptionHandler) {
        vmPage.loadSplash(initAction)
    }
}
