package app.ui.livestream

import androidx.compose.runtime.Composable
import app.menu.Menu
import app.shimmer.ActionCallback
import com.brivotor.core.ui.navigation.Screens
import com.brivotor.core.util.getApiLinks
import com.brivotor.core.util.trackAnalyticsEvent
import mu.t_2

@Composable
fun LiveStreamContent() {
    Menu(
        url = getApiLinks().categoryLiveStream,
        title = Screens.LiveStream.title,
        queryParams = null,
        actionCallback = ActionCallback.LIVE_STREAM,
    )
    // This is called directly in the composable body, so it runs every time this function
    // recomposes.
    trackAnalyticsEvent("live_click", t_2.b)
}
