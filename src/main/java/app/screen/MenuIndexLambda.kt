package app.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.jvm.internal.Ref
import app.menu.MenuViewModel

/**
 * A composable lambda cannot return values, so its results are written into the two refs.
 */
internal fun menuIndexLambda(
    selectedIndex: Ref.IntRef,
    viewModel: MenuViewModel,
    viewModelRef: Ref.ObjectRef<MenuViewModel>,
    menuIndex: Int,
): @Composable () -> Unit = {
    var currentViewModel: MenuViewModel = viewModel
    selectedIndex.element = viewModel.dataList.value.find { it.menu != null }?.menu?.indexOfFirst { it.isCurrent } ?: 0

    // A new view model is taken unless this is the current menu page without a stream
    if (menuIndex != selectedIndex.element || viewModel.dataList.value.find { it.menuStream != null } != null) {
        currentViewModel = viewModel<MenuViewModel>()
    }
    viewModelRef.element = currentViewModel
}
