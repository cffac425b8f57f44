/*
 * Runs as a callback that may start an IP check on the IO dispatcher, then looks for a pending
 * "external" push value in the launch extras or, failing that, in preferences, and finally asks
 * the page view model to load all config. A value it finds is written into the shared reference
 * that the config request reads. Once used, the stored copy and the intent extra are cleared so a
 * later launch does not pick it up again. A missing pid extra falls back to "0".
 */
package app.splash

import android.os.Bundle
import app.menu2.PreferenceStore
import com.brivotor.core.App
import com.brivotor.core.util.scheduleReminder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.screen.builder.CheckFromIPViewModel as CheckFromIpViewModel
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.PageViewModel

class PushExternalHandler(
    val scope: CoroutineScope,
    val extras: Bundle?,
    val resultRef: Ref.ObjectRef<Any?>,
    val callback: NotificationViewModel,
    val viewModel: PageViewModel,
    val route: String,
    val function0: CheckFromIpViewModel
) : Function0<Unit> {
    override fun invoke() {
        val sharedPreferences = PreferenceStore.getPreferences()
        // The check runs whenever the flag has never been written, because the default is true.
        if (sharedPreferences.getBoolean(
                "IS_PRAY_TIME_CITY_IP_CHECK_NEEDED", true
            )
        ) {
            scope.launch(Dispatchers.IO) {
                StartHomeCoroutine(function0).run()
            }
        }
        val pushValue =
            extras?.getString("external") ?: PreferenceStore.getPreferences().getString(
                "PUSH_EXTERNAL", ""
            ) as String
        if (pushValue.isNotEmpty()) {
            resultRef.element = pushValue
            PreferenceStore.putPreference("PUSH_EXTERNAL", "", PreferenceStore.getPreferences())
            App.AppHolder.activity.intent?.removeExtra("external")
            val pid = extras?.getString("pid") ?: "0"
            val token = PreferenceStore.getPreferences().getString("token", "") as String
            scheduleReminder(token, pid.toLong(), callback)
        }
        viewModel.getAllConfig(resultRef.element as String, scope, route)
    }
}
