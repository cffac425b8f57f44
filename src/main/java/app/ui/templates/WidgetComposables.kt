/*
 * Renders an exchange-rate widget. WidgetCard builds a styled Surface from the Data's Config and
 * points an ExchangeViewModel at the widget's interval and API path. It shows the model's
 * exchanges in a two-column WidgetList grid with a WidgetCell loading layer. bindToLifecycle
 * starts and stops the refresh timer, and a LaunchedEffect ties it to the RESUMED lifecycle state.
 */
package app.ui.templates

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize as e
import androidx.compose.foundation.layout.fillMaxWidth as g
import androidx.compose.foundation.layout.padding as i
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.menu2.MenuUtils
import app.menu2.Resource
import com.brivotor.core.domain.model.Config
import com.brivotor.core.domain.model.Data
import app.livescore.ExchangeViewModel
import app.shimmer.WidgetCell
import com.brivotor.core.ContentWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@Composable
fun WidgetList(list: SnapshotStateList<Any>, widget: Config) {
    // The padding is computed once and kept by remember, then passed to GridBuilder as a raw float
    // value.
    val pad = remember { MenuUtils.minPercentToDp(2.5f) }
    val backgroundColor = MenuUtils.ThemeAwareModifier(
        Modifier,
        widget.widget.bgColorDark,
        widget.widget.bgColorLight
    )
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = backgroundColor,
        verticalArrangement = Arrangement.SpaceBetween
    )
    {
        // GridBuilder emits the grid items into this LazyGridScope, whose columns are fixed at
        // two.
        GridBuilder(list, widget, pad.value).build(this)

    }
}

@Composable
fun WidgetCard(
    data: Data
) {
    val widget: Config? = data.config
    // A Data without a config renders nothing.
    widget?.let {
        val borderIsActive = it.cell.borderIsActive
        val borderColor: Color = MenuUtils.parseHexColor(it.cell.borderColor)
        // An inactive border is still drawn, but transparent and with a 0.dp width.
        val border: Color = if (borderIsActive) {
            borderColor
        } else {
            Color.Transparent
        }
        // Shadow elevation and corner radius both come from quarter-step config values converted
        // to Dp.
        val elevation: Dp = MenuUtils.quarterStepToDp(it.cell.shadowRate)
        val cornerRadius: Shape = RoundedCornerShape(
            MenuUtils.quarterStepToDp(it.cell.radius)
        )




        Surface(
            modifier = MenuUtils.applyPadding(
                MenuUtils.themeAwareBackground(
                    Modifier,
                    widget.widget.bgColorDark,
                    widget.widget.bgColorLight
                ),
                widget.widget.padding
            )
                .g(1f)
                .i(MenuUtils.percentToDp(0.6f)),
            shape = cornerRadius,
            shadowElevation = elevation,
            border = BorderStroke(if (it.cell.borderIsActive)MenuUtils.minPercentToDp(0.25f) else 0.dp, border)
        ) {
            val viewModel: ExchangeViewModel = viewModel()

            // The config interval is scaled by 1000 into milliseconds, so 5 gives 5000 ms; this
            // and the API path are reassigned on every recomposition.
            viewModel.refreshIntervalMs = widget.widget.interval  * (1000L)
            viewModel.setApiPath(widget.widget.timerApiPath)
            val lifecycleOwner = LocalLifecycleOwner.current

            // The effect is keyed on lifecycleOwner and viewModel, so the binding restarts only
            // when either of them changes.
            ContentWrapper {
                LaunchedEffect(lifecycleOwner, viewModel) {
                    viewModel.bindToLifecycle(lifecycleOwner.lifecycle)
                }
            }()
            val uiState = viewModel.uiState

            Box(
                modifier = MenuUtils.ThemeAwareModifier(
                    Modifier.e(1F),
                    widget.cell.bgColorDark,
                    widget.cell.bgColorLight
                )
            ) {
                // The exchanges list is cast to SnapshotStateList<Any> to fit WidgetList's
                // parameter. WidgetCell, drawn after it in the Box, sits on top and is told
                // whether uiState is Resource.Loading.
                @Suppress("UNCHECKED_CAST") WidgetList(viewModel.exchanges as SnapshotStateList<Any>, widget)
                WidgetCell(
                    uiState == Resource.Loading,
                    config = widget
                )
            }
        }
    }
}

/** Keeps the exchange rates refreshing while the screen is resumed, and stops the timer when it leaves that state. */
private suspend fun ExchangeViewModel.bindToLifecycle(lifecycle: Lifecycle) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // awaitCancellation holds the block open. The finally block runs on cancellation, whether
        // from leaving RESUMED or from the effect being disposed, so each startTimer gets a
        // matching stopTimer.
        startTimer()
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            stopTimer()
        }
    }
