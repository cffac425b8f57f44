/*
 * Forwards each PixelCopy completion result, together with the result flag and callback, to
 * y9_2.a.
 */
package app.pixelcopy

import android.view.PixelCopy
import com.inmobi.media.y9_2

class PixelCopyListener(
    val resultRef: kotlin.jvm.internal.Ref.BooleanRef,
    val callback: y9_2
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        y9_2.a(resultRef, callback, result)
    }
}
