// Stand-in for the ad SDK's logger (renamed logging.SdkLogger) that the app's ad tracking code writes to: its
// messages go to Logcat.
package logging

import android.util.Log

class SdkLogger private constructor() {
    fun debug(message: String?) {
        Log.d(TAG, message ?: "")
    }

    fun error(message: String?) {
        Log.e(TAG, message ?: "")
    }

    companion object {
        private const val TAG = "AdSdk"

        @JvmField
        val instance = SdkLogger()
    }
}
