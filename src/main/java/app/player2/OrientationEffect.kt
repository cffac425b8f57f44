package app.player2

import android.content.pm.ActivityInfo
import com.brivotor.core.App
import app.player2.ConfigState

internal class OrientationEffect(
    private val controller: DaionPlayerViewModel
) {
    suspend operator fun invoke() {
        val isFullScreen = ConfigState.isFullScreen.value

        // Full screen locks the activity to landscape. Outside full screen, sensor rotation is
        // enabled only once the controller is ready; otherwise the current orientation is left
        // unchanged.
        if (isFullScreen) {
            App.AppHolder.getActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else if (controller.isReady) {
            App.AppHolder.getActivity().requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }
}
