// Stand-in: the Daion player SDK's pending advertising-id request (who receives the id, for which
// stream url, and the callback handed on with it).
package adidrequest

import results.ResultHandler

interface AdIdReceiver {
    fun onAdIdResolved(key: String, id: String, limitAdTracking: Boolean, callback: ResultHandler)
}

open class AdIdRequest(@JvmField val receiver: Any?, @JvmField val key: Any?, @JvmField val callback: Any?)
