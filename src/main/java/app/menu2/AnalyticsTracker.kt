/*
 * Sends one named analytics event to Gemius audience tracking and to a LambdaDispatcher, each only
 * where its config marks it active. The constructor sets up the Gemius SDK globally and builds the
 * event. addParameter then adds key/value pairs to both, and sendEvent must come last to dispatch
 * them. Events with an empty name are logged and never sent.
 */
package app.menu2

import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.brivotor.core.App
import com.brivotor.core.domain.model.Firebase
import com.brivotor.core.domain.model.Gemius
import com.brivotor.core.util.getPackageInfo2
import com.brivotor.core.util.logDebug
import app.config.currentAppFlavor
import com.brivotor.core.util.logDebug as logHms
import app.settings.LambdaDispatcher

class AnalyticsTracker(
    private val eventName: String,
    private val isStatsEvent: Boolean = true,
    firebase: Firebase = Firebase(),
    gemius: Gemius = Gemius()
) {
    private val hms: LambdaDispatcher
    private val gemiusEnabled: Boolean
    /**
     * Set only when Gemius is active, and every access below sits behind the gemiusEnabled check,
     * so it is never read uninitialised.
     */
    private lateinit var audienceEvent: AudienceEvent

    init {
        val gmsId =  gemius.android.id
        gemiusEnabled = gemius.android.isActive
        hms = LambdaDispatcher(eventName, isStatsEvent, firebase.isActive, App.instance)

        if (gemiusEnabled) {
            Config.setAppInfo(currentAppFlavor().name, getPackageInfo2().versionName ?: "")
            Config.setLoggingEnabled(false)
            Config.setUserTrackingEnabled(true)
            Config.enableCookies()
            AudienceConfig.getSingleton().setHitCollectorHost("https://gatr.hit.gemius.pl/")
            AudienceConfig.getSingleton().setScriptIdentifier(gmsId)
            AudienceConfig.getSingleton().setBufferingTimeout(3600)
            audienceEvent = AudienceEvent(App.instance)
            audienceEvent.setScriptIdentifier(gmsId)
            audienceEvent.setHitCollectorHost("https://gatr.hit.gemius.pl/")
        }
    }

    fun addParameter(key: String, dimension: String) {
        // Empty values are dropped entirely, so neither sink gets the key.
        if (dimension.isNotEmpty()) {
            if (gemiusEnabled) {
                audienceEvent.addExtraParameter(key, dimension)
                logDebug("T.Analytic: GEMIUS PARAMETERS:  [Key] ->  $key [Value] -> $dimension")
            }
            if (hms.isActive) {
                hms.bundle.putString(key, dimension)
            }
            logHms("T.Analytic: HMS PARAMETERS:  [Key] ->  $key [Value] -> $dimension")
        }
    }

    fun sendEvent() {
        if (eventName.isNotEmpty()) {

            if (gemiusEnabled) {
                audienceEvent.addExtraParameter("event_name", eventName)
                // Stats events go out as full page views, all others as actions.
                audienceEvent.setEventType(
                    if (isStatsEvent) BaseEvent.EventType.FULL_PAGEVIEW else BaseEvent.EventType.ACTION
                )
                audienceEvent.sendEvent()
                logDebug("T.Analytic: ---------- GEMIUS COMPLETED ----------")
            }
            hms.sendHmsEvent()
        } else {
            logDebug("T.Analytic: EventName cannot be empty!")
        }
    }

    /**
     * Dispatches through LambdaDispatcher alone, so any Gemius parameters stay unsent.
     */
    fun sendHmsEvent() {
        if (eventName.isNotEmpty()) {
            hms.sendHmsEvent()
        } else {
            logDebug("T.Analytic: EventName cannot be empty!")
        }
    }
}
