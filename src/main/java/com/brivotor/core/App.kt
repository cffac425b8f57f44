package com.brivotor.core

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.brivotor.core.domain.model.AllConfigItem
import com.brivotor.core.domain.model.FirstConfigModel

/**
 * The application. One instance per process; everything global the screens share hangs here.
 */
class App : Hilt_App() {
    /** Nav controller of the main screen; set when MainActivity composes its NavHost. */
    lateinit var router: NavHostController

    /** Same controller as router, read where the code logs navigation. */
    lateinit var navController: NavHostController

    /** The first config the splash screen loads. */
    lateinit var firstConfig: FirstConfigModel

    /** Page configs from the all-config call; empty until it arrives. */
    var allConfigItems: ArrayList<AllConfigItem> = ArrayList()

    override fun onCreate() {
        app = this
        super.onCreate()
    }

    companion object {
        private var app: App? = null

        /** "Dark", "Light", or empty until the stored APP_THEME is read. */
        @JvmField
        val themeMode: MutableState<String> = mutableStateOf("")

        @JvmField
        val textState: MutableState<String> = mutableStateOf("")

        /** The activity on screen; MainActivity sets it when created. */
        lateinit var activity: Activity

        @get:JvmName("instanceValue")
        val instance: App
            get() = app ?: throw IllegalStateException("App is not created yet")

        @JvmStatic
        fun getInstance(): App = instance

        fun instance(): App = instance

        @JvmStatic
        fun getAppContext(): App = instance

        fun appContext(): App = instance

        @JvmStatic
        fun getContext(): App = instance

        fun getAppHolder(): App = instance

        fun currentActivity(): Activity = activity

        fun getThemeMode(): MutableState<String> = themeMode

        fun getInstance2(): App = instance
    }

    /** The same globals, under the names the older screens use. */
    object AppHolder {
        @get:JvmName("instanceValue")
        val instance: App
            get() = Companion.instance

        @get:JvmName("instance2Value")
        val instance2: App
            get() = Companion.instance

        @JvmStatic
        fun getInstance(): App = Companion.instance

        @JvmStatic
        fun getInstance2(): App = Companion.instance

        @get:JvmName("activityValue")
        val activity: Activity
            get() = Companion.activity

        @JvmStatic
        fun getActivity(): Activity = Companion.activity

        @JvmStatic
        fun getCurrentActivity(): Activity = Companion.activity
    }
}
