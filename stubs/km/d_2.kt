// Stand-in for JW Player's related-feed error reporter (km.d_2): errors with their codes go to Logcat.
package km

import android.util.Log

class d_2 {
    fun d(message: String, code: Int) {
        Log.e("RelatedFeed", "$code: $message")
    }

    fun report(message: String, code: Int) = d(message, code)

    fun reportError(message: String, code: Int) = d(message, code)
}
