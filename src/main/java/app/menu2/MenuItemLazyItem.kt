package app.menu2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.v0_2
import app.shimmer.Surface
import com.brivotor.core.domain.model.MenuItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.MenuItemLazyItem(scope: CoroutineScope, item: MenuItem) {
    // Keyed on scope and item, so the action is rebuilt only when either one changes. A tap logs the
    // item and closes the drawer (LogoMenuItemCoroutine).
    val action = remember(scope, item) { { scope.launch { LogoMenuItemCoroutine(item).run() } } }
    Row(
        modifier = v0_2.z(Modifier, action),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading gap is 7.8 percent, converted to dp by minPercentToDp.
        Spacer(modifier = f_2.u(MenuUtils.minPercentToDp(7.8f), Modifier))
        // The image lays out after the spacer, vertically centred in the row.
        Surface(
            Content = { MenuItemImageComposable(item = item) }
        )
    }
}
