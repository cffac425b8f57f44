/*
 * Renders one of two screens chosen by mode: a live player dialog or the top bar. For the dialog,
 * a cached expiry hour read from shared preferences decides whether the token counts as expired.
 * If it does, the dialog waits until the live token view model's state settles to success or
 * error; otherwise it shows at once. Any mode other than LIVE_TOKEN draws the top bar from the
 * subject, payload and extra.
 */
package app.player2

import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.foundation.lazy.layout.y1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.di.AppState
import cache.CacheUtil
import com.brivotor.core.App
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.NavBarConfig
import app.config.ConfigKey as AppFlavor
import app.ui.topbar.TopBar
import app.menu2.Resource
import ui.screen.builder.LiveTokenViewModel
import java.io.Serializable
import kotlin.reflect.KClass

/** Content for the live player dialog (LIVE_TOKEN) and for the top bar (TOP_BAR). */
internal class ReelsScreen(
    private val subject: Any?,
    private val payload: Serializable?,
    private val extra: Any?,
    private val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            LIVE_TOKEN -> {
                val viewModel = subject as DaionPlayerViewModel
                // Starts as expired so that any exception while reading preferences leaves the
                // expired path in force.
                var tokenExpired = true
                try {
                    val preferences = App.appContext()
                        .getSharedPreferences("sp_" + AppFlavor.current().name, 0)
                    // Reads the stored value as an Int, dispatching on the requested type
                    val type: KClass<*> = Int::class
                    // Because type is fixed to Int::class, only the getInt branch runs, and a
                    // missing key gives 0.
                    val expiredHour: Int = when (type) {
                        String::class -> preferences.getString("EXPIRED_HOUR_CACHE", "") as Int
                        Int::class -> preferences.getInt("EXPIRED_HOUR_CACHE", 0)
                        Boolean::class -> preferences.getBoolean("EXPIRED_HOUR_CACHE", false) as Int
                        Float::class -> preferences.getFloat("EXPIRED_HOUR_CACHE", -1.0f) as Int
                        Long::class -> preferences.getLong("EXPIRED_HOUR_CACHE", -1L) as Int
                        else -> throw UnsupportedOperationException("Not yet implemented")
                    }
                    tokenExpired = CacheUtil.isExpired(expiredHour, "TOKEN_EXPIRED_CACHE")
                } catch (e: Exception) {
                }
                val title = payload as String
                val config = extra as Config
                // Only the expired path obtains the LiveTokenViewModel, and nothing is drawn while
                // its state is Idle or Loading.
                if (tokenExpired) {
                    val liveTokenViewModel: LiveTokenViewModel = hiltViewModel()
                    val resource = liveTokenViewModel.state.collectAsState().value
                    when (resource) {
                        is Resource.Idle, is Resource.Loading -> {}
                        is Resource.Success, is Resource.Error -> {
                            // Keyed on viewModel, so the dismiss callback is rebuilt only when the
                            // view model changes.
                            val onDismiss = remember(viewModel) { x_2(viewModel, 4) }
                            // Kind 0 makes ConfigContent draw PlayerContent, the same player that
                            // the unexpired branch shows.
                            PlayerDialog(title, onDismiss, ConfigContent(viewModel, config, 0))
                        }
                    }
                } else {
                    val onDismiss = remember(viewModel) { y1_2(viewModel, 4) }
                    PlayerDialog(title, onDismiss, PlayerScreenContent(true, viewModel, config))
                }
            }
            else -> {
                // True for an empty or one-item list and false for two or more, so three items
                // give false.
                val hasOnlyOneElement = (payload as ArrayList<*>).size < 2
                val isBottomBarVisible = AppState.isBottomBarVisible
                TopBar(
                    config = subject as NavBarConfig,
                    isGridView = hasOnlyOneElement,
                    page = extra as n0.m0_2,
                    isChecked = isBottomBarVisible
                )
            }
        }
    }

    companion object {
        const val LIVE_TOKEN = 0
        const val TOP_BAR = 1
    }
}
