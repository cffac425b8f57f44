/*
 * Callback that sets the page view model's API path from the first config's menu link. It then
 * launches LeftMenuDataCoroutine on the main dispatcher with the view model's exception handler,
 * handing it a PushExternalHandler built from the same arguments. The launched job is kept on the
 * view model.
 */
package app.splash

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.brivotor.core.domain.model.FirstConfigModel
import iv.r_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.screen.builder.CheckFromIPViewModel as CheckFromIpViewModel
import ui.screen.builder.LeftMenuDataCoroutine
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.PageViewModel

class SplashInitAction(
    val configModel: FirstConfigModel,
    val viewModel: PageViewModel,
    val scope: CoroutineScope,
    val extras: Bundle?,
    val resultRef: Ref.ObjectRef<Any?>,
    val callback: NotificationViewModel,
    val route: String,
    val onDone: CheckFromIpViewModel
) : Function0<Unit> {
    override fun invoke() {
        // A missing menu link becomes an empty string.
        val menu = configModel.apiLinks.menu ?: ""
        val handler = PushExternalHandler(scope, extras, resultRef, callback, viewModel, route, onDone)
        viewModel.apiPath = r_2.x0(menu, "/")
        viewModel.job = viewModel.viewModelScope.launch(Dispatchers.Main + viewModel.exceptionHandler) {
            LeftMenuDataCoroutine(viewModel, handler).run()
        }
    }
}
