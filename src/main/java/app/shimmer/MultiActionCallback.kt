/*
 * Behaves according to kind. With 0, it draws content only while the state holds true. With 1, it
 * stores the passed value. With 2, it flips the Boolean. With any other kind, it posts an
 * ActionHelper to the ad view while the state is true. Every kind except 1 casts the state to
 * Boolean.
 */
package app.shimmer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.google.android.gms.ads.nativead.NativeAdView
import app.notification.ActionHelper

class MultiActionCallback(
    private val action: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val draw = value as ContentDrawScope
                if (action.value as Boolean) draw.drawContent()
            }
            1 -> {
                action.value = value
            }
            2 -> {
                action.value = !(action.value as Boolean)
            }
            else -> {
                val view = value as NativeAdView
                if (action.value as Boolean) view.post(ActionHelper(27, view, action))
            }
        }
    }
}
