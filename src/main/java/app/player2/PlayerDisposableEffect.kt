/*
 * Runs the player screen's cleanup when its DisposableEffect ends. When the widget's
 * isResumeOutside is false, it pauses playback and then replaces everything in the player's parent
 * with a 1x1 view. A null config or widget, or isResumeOutside set to true, skips that part. The
 * window steps after it always run: two calls on insets, clearing keep-screen-on, setting
 * screenVisible and requesting portrait.
 */
package app.player2

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import d5.v0_2

class PlayerDisposableEffect(
    private val config: Config?,
    private val model: DaionPlayerViewModel,
    private val insets: v0_2,
    private val window: Window
) : DisposableEffectResult {
    override fun dispose() {
        config?.widget?.let { widget ->
            if (!widget.isResumeOutside) {
                model.pausePlayback()
                // Playback is paused before the view tree changes. The parent is read from the
                // model's stored view, and a view with no parent leaves nothing to remove.
                val parentView = model.playerView?.parent as ViewGroup?
                if (parentView != null) {
                    try {
                        // Remove all views of the player's parent
                        parentView.removeAllViews()

                        // Add a 1x1 placeholder view
                        val invisibleView = View(parentView.context).apply {
                            layoutParams = ViewGroup.LayoutParams(1, 1)
                        }
                        parentView.addView(invisibleView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        insets.a(WindowInsetsCompat.Type.systemBars())
        insets.a(WindowInsetsCompat.Type.navigationBars())

        // Stop keeping the screen on
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        screenVisible.value = true

        val currentContext = App.activity
        // Portrait is requested on every dispose, whatever the widget config is.
        currentContext.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

}
