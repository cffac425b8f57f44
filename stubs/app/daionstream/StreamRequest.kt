// Stand-in: the Daion player SDK's live-stream request.
package app.daionstream

import android.net.Uri
import daionrequest.DaionRequest
import daionui.DaionAppInfo

class StreamRequest(
    val assetUrl: String,
    val drmLicense: String,
    val supportsDai: Boolean,
    val dataProvider: DaionAppInfo
) : DaionRequest() {
    override fun build(): Uri = Uri.parse(assetUrl)
}
