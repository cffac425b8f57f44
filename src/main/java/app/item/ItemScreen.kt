/*
 * Shows a notification payload as a modal dialog once its image request has settled. It reads a
 * saved token from preferences named after the current config and starts a Coil load of the
 * payload's image. It composes ItemCard inside a full-width Dialog only when that load reports
 * Success or Error.
 */
package app.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.brivotor.core.App
import app.config.ConfigKey as AppConfig
import push.PushPayload
import ui.screen.builder.NotificationViewModel

@Composable
fun ItemScreen(
    item: PushPayload?
) {
    // A null payload renders nothing.
    if (item == null) return

    val viewModel: NotificationViewModel = hiltViewModel()
    // Mode 0 is private mode. The file name depends on the active config, so each config keeps its
    // own token, and a missing token yields an empty string.
    val sp = App.instance().getSharedPreferences("sp_" + AppConfig.current().name, 0)
    val token = sp.getString("token", "") as String

    val context = LocalContext.current
    val imageState = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(item.image)
            .size(Size.ORIGINAL)
            .build()
    )

    val state = imageState.state
    // While the request is Empty or Loading nothing is composed, so the card never appears first
    // and then resizes when the image arrives.
    if (state is AsyncImagePainter.State.Success || state is AsyncImagePainter.State.Error) {
        Dialog(
            onDismissRequest = remember { {} },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false
            )
        ) {
            ItemCard(item, imageState, token, viewModel)
        }
    }
}
