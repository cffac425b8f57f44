// Stand-in: the Daion player SDK's future callback that hands the resolved advertising id on.
package callbacks

import adid.AdIdInfo
import com.google.common.util.concurrent.FutureCallback
import daion.AdIdResultHandler

class AdIdFutureCallback(private val handler: AdIdResultHandler) : FutureCallback<AdIdInfo> {
    override fun onSuccess(result: AdIdInfo) {
        handler.onResult(result.id, result.limitAdTracking)
    }

    override fun onFailure(t: Throwable) {
        handler.onResult("00000000-0000-0000-0000-000000000000", true)
    }
}
