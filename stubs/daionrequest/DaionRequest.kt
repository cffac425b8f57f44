// Stand-in: the Daion player SDK's stream request (builds the url of the stream to play).
package daionrequest

import android.net.Uri

abstract class DaionRequest {
    abstract fun build(): Uri
}
