/*
 * Composable that reads a stored access token, asks the token view model once for a video token,
 * and renders content only after success, passing any returned URL to onUrlReady first.
 */
package app.player2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.config.ConfigKey
import app.menu2.Resource
import com.brivotor.core.App
import ui.screen.builder.VideoTokenViewModel

@Composable
fun TokenSetupContent(
    videoId: String,
    content: @Composable () -> Unit,
    onUrlReady: (String) -> Unit
) {
    // Preferences are kept per config key, in a file named with an sp_ prefix.
    val preferences = App.instance.getSharedPreferences("sp_" + ConfigKey.current().name, 0)
    val token = preferences.getString("accessToken", "") as String
    val bearerToken = "Bearer $token"

    val viewModel: VideoTokenViewModel = hiltViewModel()

    // Token request is started once for this composition
    LaunchedEffect(Unit) {
        TokenSetupCoroutine(viewModel, bearerToken, videoId)
    }

    val state = viewModel.state.collectAsState().value

    // Idle, Loading and Error render nothing; in Success, onUrlReady runs on every recomposition,
    // not just once.
    when (state) {
        is Resource.Idle,
        is Resource.Loading -> Unit
        is Resource.Error -> {}
        is Resource.Success -> {
            val url = state.data?.data?.url
            if (url != null) {
                onUrlReady(url)
            }
            content()
        }
    }
}
