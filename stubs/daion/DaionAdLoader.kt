// Stand-in: the Daion player SDK's ad loader (no server-side ads: the stream url it is asked for is
// handed back as the source to play, on the main thread) and its advertising-id handlers.
package daion

import adidrequest.AdIdReceiver
import adidrequest.AdIdRequest
import adstub.PlaceholderAd
import results.ResultHandler

open class DaionAdLoader(container: Any?) : AdIdReceiver {
    class Layout(@JvmField val container: Any?)

    class Session {
        var released = false
            private set

        fun release() {
            released = true
        }
    }

    val layout = Layout(container)
    val session = Session()

    override fun onAdIdResolved(key: String, id: String, limitAdTracking: Boolean, callback: ResultHandler) {
        if (session.released) return
        PlaceholderAd.post { callback.onResult(key) }
    }
}

class AdIdResultHandler(private val loader: DaionAdLoader, private val url: String, private val callback: ResultHandler) {
    fun onResult(id: String, limitAdTracking: Boolean) {
        loader.onAdIdResolved(url, id, limitAdTracking, callback)
    }
}

class AdIdFallbackHandler(loader: DaionAdLoader, url: String, callback: ResultHandler) :
    AdIdRequest(loader, url, callback)
