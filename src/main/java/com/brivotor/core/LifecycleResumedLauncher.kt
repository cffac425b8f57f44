/*
 * Handles launch intents and push traffic while the activity is resumed. On each resume, a new
 * handler processes shortcut and "external" notification extras. It also starts two main-thread
 * collectors: one stores and registers each token from ConfigFlows.titleFlow, the other turns each
 * PushPayload into a reminder and a push dialog. The intent paths and the payload path act only
 * while AppState.isRefreshing is true, and read the "token" preference from the "sp_" plus app
 * type file.
 */
package com.brivotor.core

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivotor.core.domain.cellmodel.ClickItemData
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getAndroidId
import com.brivotor.core.util.handleClickItem
import com.brivotor.core.util.handleShortcutIntent
import com.brivotor.core.util.scheduleReminder
import com.brivotor.core.util.logDebug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.di.AppState
import ui.screen.builder.NotificationViewModel
import ui.screen.builder.registerToken
import app.menu2.ConfigFlows
import app.menu2.PreferenceStore
import app.menu2.SheetValue
import app.menu2.navigateToScreen
import app.config.ConfigKey as AppConfig
import push.PushPayload

class LifecycleResumedLauncher(
    private val activity: MainActivity,
    private val viewModel: NotificationViewModel,
) {

    /**
     * Suspends until the lifecycle is destroyed; the block is cancelled on each pause and
     * restarted on each resume, so the intent is re-read and both collectors are resubscribed
     * every time.
     */
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            IntentExtrasHandler(activity, viewModel).handle(this)
        }
    }

    private class IntentExtrasHandler(
        private val activity: MainActivity,
        private val viewModel: NotificationViewModel,
    ) {

        suspend fun handle(scope: CoroutineScope) {
            // This scope is not the lifecycle one, so the shortcut handling is not cancelled when
            // the activity leaves RESUMED.
            CoroutineScope(Dispatchers.Main).launch {
                ProcessIntentTask(activity).run()
            }

            // Runs synchronously; any coroutine it starts belongs to the resumed-lifecycle scope.
            scope.handleExternalParameter()

            scope.launch(Dispatchers.Main) {
                TokenLogCollector(viewModel).run()
            }

            scope.launch(Dispatchers.Main) {
                TokenSyncCollector(viewModel).run()
            }
        }

        private fun CoroutineScope.handleExternalParameter() {
            activity.intent?.extras?.getString("external")?.let { externalId ->
                if (AppState.isRefreshing) {
                    // Closing the drawer runs in its own coroutine, so it may finish after
                    // handleClickItem below is called.
                    launch {
                        ClosedStateUpdater().run()
                    }

                    // Removing the extra stops the next resume from handling the same notification
                    // again.
                    activity.intent?.removeExtra("external")

                    // Without a pid extra the default "0" is passed on as 0L; a non-numeric value
                    // makes toLong throw NumberFormatException.
                    val pid = activity.intent.extras?.getString("pid") ?: "0"
                    val preferences = App.instance.getSharedPreferences(
                        "sp_" + AppConfig.appType().name,
                        Context.MODE_PRIVATE
                    )
                    // Falls back to an empty string when no token has been stored yet.
                    val token = preferences.getString("token", "") as String
                    handleClickItem(
                        ClickItemData(
                            external = externalId,
                            isComeFromNotify = true
                        )
                    )

                    scheduleReminder(token, pid.toLong(), viewModel)
                }
            }
        }

        private class ProcessIntentTask(
            private val activity: MainActivity,
        ) {
            suspend fun run() {
                if (AppState.isRefreshing) {
                    handleShortcutIntent(activity.intent)
                }
            }
        }

        private class ClosedStateUpdater {
            suspend fun run() {
                AppState.sessionController.drawerState.emitValue(SheetValue.Closed)
            }
        }

        private class TokenLogCollector(private val viewModel: NotificationViewModel) {
            suspend fun run() {
                // Every emitted value overwrites the stored token preference, and registers the
                // device with it.
                ConfigFlows.titleFlow.collect {
                    PreferenceStore.putPreference("token", it, PreferenceStore.getPreferences())
                    logDebug("token received")
                    // Registration runs in viewModelScope, so it is not cancelled with the
                    // lifecycle-bound collection, and failures go to the view model's exception
                    // handler.
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        viewModel.registerToken(AppConfig.appRef(), getAndroidId(), it)
                    }
                }
            }
        }

        private class TokenSyncCollector(
            private val viewModel: NotificationViewModel,
        ) {
            suspend fun run() {
                // collect suspends for as long as the flow stays open, which is why each collector
                // gets its own coroutine.
                ConfigFlows.payloadFlow.collect(
                    TokenSyncEmitter(
                        viewModel
                    )
                )
            }

            class TokenSyncEmitter(
                private val viewModel: NotificationViewModel,
            ) : FlowCollector<PushPayload> {
                override suspend fun emit(value: PushPayload) {
                    collectToken(value, viewModel)
                }

                private suspend fun collectToken(it: PushPayload, viewModel: NotificationViewModel) {
                    AppState.apply {
                        // Payloads that arrive while isRefreshing is false are dropped, not
                        // queued.
                        if (!isRefreshing) return

                        colorTheme.let { sId ->
                            // The player screen is not interrupted by push dialogs
                            if (sId.value != Screens.JwPlayerScreen().route) {
                                // isDarkTheme also gates the dialog: when it is false the payload
                                // is ignored and no reminder is scheduled.
                                if (isDarkTheme.value) {
                                    val pref = App.instance.getSharedPreferences(
                                        "sp_" + AppConfig.appType().name,
                                        Context.MODE_PRIVATE
                                    )
                                    val token = pref.getString("token", "") as String
                                    // Order: reminder first with the stored token, then the drawer
                                    // is closed, then the payload serialized with Gson becomes the
                                    // dialog's route argument.
                                    scheduleReminder(token, it.payload, viewModel)
                                    sessionController.drawerState.emitValue(SheetValue.Closed)
                                    navigateToScreen(Screens.PushDialog(Gson().toJson(it)))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
