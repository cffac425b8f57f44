package app.settings

import android.content.Context
import android.os.Bundle
import com.huawei.hms.analytics.HiAnalytics

/**
 * The HMS (Huawei Analytics) half of an analytics event: parameters gather in [bundle] and
 * [sendHmsEvent] reports them under the event name. Nothing is sent while inactive.
 */
class LambdaDispatcher(
    private val eventName: String,
    val isPageView: Boolean,
    val isActive: Boolean,
    private val context: Context
) {
    val bundle = Bundle()

    fun sendHmsEvent() {
        if (isActive) {
            HiAnalytics.getInstance(context).onEvent(eventName, bundle)
        }
    }
}
